/*
 * Returns the first option whose value equals setting, else the first entry; an empty list throws.
 */
package com.welrezo.util;

import com.welrezo.definitions._CCF_Option;

import java.util.List;

public class getOption {
  public static _CCF_Option option(List<_CCF_Option> list, int setting){
    for (int i = 0; i < list.size(); i++){
      if (setting == list.get(i).value) {
        return list.get(i);
      }
    }
    return list.get(0);
  }
  
}
