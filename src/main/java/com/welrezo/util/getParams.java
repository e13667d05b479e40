/*
 * Collects options whose MDF equals the given code, in list order, returning null instead of an
 * empty list when none match.
 */
package com.welrezo.util;

import com.welrezo.definitions._CCF_Option;

import java.util.ArrayList;
import java.util.List;

public class getParams {
  public static List<_CCF_Option> getlist(List<_CCF_Option> list, int mdf){
    List<_CCF_Option> options = new ArrayList<>();
    for (_CCF_Option option : list) {
      if (option.mdf == mdf) {
        options.add(option);
      }
    }
    if (options.size() > 0) {
      return options;
    } else {
      return null;
    }
  }
}
