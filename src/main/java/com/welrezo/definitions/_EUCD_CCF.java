/*
 * Builds an in-memory table of _EUCD_CCF_Structure entries and answers lookups against it. init()
 * runs nine private helpers in a fixed order, and each helper appends a block of entries to the
 * shared static list, 252 in all, labelled EUCD001 through EUCD252. The lookup methods scan that
 * same list in insertion order: one collects every entry whose Parameter_Number string matches,
 * one returns the last entry with a given byteNo, and two give size and index access. Within this
 * class only init fills the list, so init must run before any lookup or the table reads as empty.
 */
package com.welrezo.definitions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static state and static methods, so every caller in the program shares one table
 * rather than owning a copy.
 */
public class _EUCD_CCF {
	
/**
 * Shared, mutable and non-final. It starts empty and stays empty until init() runs, and its order
 * is the order the helpers append in. Because it is public, code outside this class can add,
 * remove or clear entries, and every lookup below sees those changes.
 */
public static  List<_EUCD_CCF_Structure> eucd_table = new ArrayList<_EUCD_CCF_Structure>();

  /**
   * Appends entries 1 to 30. Across all helpers, entry n gets first value 605 + n, so EUCD001 gets
   * 606 and EUCD252 gets 857. The third value follows 295 + 256*g + 16*k, where g = (n-1)/7 and k
   * = (n-1)%7. For n = 30, g = 4 and k = 1, which gives 295 + 1024 + 16 = 1335, matching EUCD030.
   */
  private static void addEucd001To030() {
    // The first block of seven third values climbs by 16 from 295 to 391. The next entry then
    // jumps by 160 to 551, so the block starts sit 256 apart. A hand-added entry that breaks this
    // rhythm will not match the computed pattern.
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(606, "EUCD001", 295));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(607, "EUCD002", 311));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(608, "EUCD003", 327));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(609, "EUCD004", 343));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(610, "EUCD005", 359));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(611, "EUCD006", 375));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(612, "EUCD007", 391));
    // Start of the second block of seven: 391 + 160 = 551, which is also 295 + 256.
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(613, "EUCD008", 551));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(614, "EUCD009", 567));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(615, "EUCD010", 583));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(616, "EUCD011", 599));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(617, "EUCD012", 615));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(618, "EUCD013", 631));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(619, "EUCD014", 647));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(620, "EUCD015", 807));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(621, "EUCD016", 823));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(622, "EUCD017", 839));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(623, "EUCD018", 855));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(624, "EUCD019", 871));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(625, "EUCD020", 887));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(626, "EUCD021", 903));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(627, "EUCD022", 1063));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(628, "EUCD023", 1079));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(629, "EUCD024", 1095));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(630, "EUCD025", 1111));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(631, "EUCD026", 1127));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(632, "EUCD027", 1143));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(633, "EUCD028", 1159));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(634, "EUCD029", 1319));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(635, "EUCD030", 1335));
  }
  
  /**
   * Continues the same sequence from entry 31, which has first value 636 and third value 1351.
   * This holds only because init calls this helper right after addEucd001To030. Running it alone
   * would put EUCD031 at index 0.
   */
  private static void addEucd031To060() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(636, "EUCD031", 1351));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(637, "EUCD032", 1367));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(638, "EUCD033", 1383));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(639, "EUCD034", 1399));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(640, "EUCD035", 1415));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(641, "EUCD036", 1575));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(642, "EUCD037", 1591));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(643, "EUCD038", 1607));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(644, "EUCD039", 1623));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(645, "EUCD040", 1639));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(646, "EUCD041", 1655));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(647, "EUCD042", 1671));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(648, "EUCD043", 1831));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(649, "EUCD044", 1847));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(650, "EUCD045", 1863));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(651, "EUCD046", 1879));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(652, "EUCD047", 1895));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(653, "EUCD048", 1911));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(654, "EUCD049", 1927));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(655, "EUCD050", 2087));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(656, "EUCD051", 2103));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(657, "EUCD052", 2119));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(658, "EUCD053", 2135));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(659, "EUCD054", 2151));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(660, "EUCD055", 2167));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(661, "EUCD056", 2183));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(662, "EUCD057", 2343));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(663, "EUCD058", 2359));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(664, "EUCD059", 2375));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(665, "EUCD060", 2391));
  }
  
  /**
   * Appends entries 61 to 90. Entry 64 (value 2599) opens a new block of seven: g = 9 and k = 0
   * give 295 + 2304 = 2599.
   */
  private static void addEucd061To090() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(666, "EUCD061", 2407));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(667, "EUCD062", 2423));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(668, "EUCD063", 2439));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(669, "EUCD064", 2599));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(670, "EUCD065", 2615));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(671, "EUCD066", 2631));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(672, "EUCD067", 2647));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(673, "EUCD068", 2663));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(674, "EUCD069", 2679));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(675, "EUCD070", 2695));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(676, "EUCD071", 2855));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(677, "EUCD072", 2871));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(678, "EUCD073", 2887));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(679, "EUCD074", 2903));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(680, "EUCD075", 2919));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(681, "EUCD076", 2935));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(682, "EUCD077", 2951));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(683, "EUCD078", 3111));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(684, "EUCD079", 3127));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(685, "EUCD080", 3143));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(686, "EUCD081", 3159));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(687, "EUCD082", 3175));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(688, "EUCD083", 3191));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(689, "EUCD084", 3207));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(690, "EUCD085", 3367));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(691, "EUCD086", 3383));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(692, "EUCD087", 3399));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(693, "EUCD088", 3415));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(694, "EUCD089", 3431));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(695, "EUCD090", 3447));
  }
  
  /**
   * Appends entries 91 to 120. The last one, EUCD120 with third value 4647, is the first member of
   * a new block: g = 17 and k = 0 give 295 + 4352.
   */
  private static void addEucd091To120() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(696, "EUCD091", 3463));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(697, "EUCD092", 3623));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(698, "EUCD093", 3639));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(699, "EUCD094", 3655));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(700, "EUCD095", 3671));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(701, "EUCD096", 3687));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(702, "EUCD097", 3703));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(703, "EUCD098", 3719));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(704, "EUCD099", 3879));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(705, "EUCD100", 3895));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(706, "EUCD101", 3911));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(707, "EUCD102", 3927));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(708, "EUCD103", 3943));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(709, "EUCD104", 3959));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(710, "EUCD105", 3975));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(711, "EUCD106", 4135));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(712, "EUCD107", 4151));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(713, "EUCD108", 4167));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(714, "EUCD109", 4183));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(715, "EUCD110", 4199));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(716, "EUCD111", 4215));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(717, "EUCD112", 4231));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(718, "EUCD113", 4391));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(719, "EUCD114", 4407));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(720, "EUCD115", 4423));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(721, "EUCD116", 4439));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(722, "EUCD117", 4455));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(723, "EUCD118", 4471));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(724, "EUCD119", 4487));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(725, "EUCD120", 4647));
  }
  
  /**
   * Appends entries 121 to 150, carrying the block of seven that started at EUCD120 through to its
   * sixth and seventh members here.
   */
  private static void addEucd121To150() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(726, "EUCD121", 4663));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(727, "EUCD122", 4679));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(728, "EUCD123", 4695));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(729, "EUCD124", 4711));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(730, "EUCD125", 4727));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(731, "EUCD126", 4743));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(732, "EUCD127", 4903));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(733, "EUCD128", 4919));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(734, "EUCD129", 4935));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(735, "EUCD130", 4951));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(736, "EUCD131", 4967));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(737, "EUCD132", 4983));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(738, "EUCD133", 4999));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(739, "EUCD134", 5159));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(740, "EUCD135", 5175));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(741, "EUCD136", 5191));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(742, "EUCD137", 5207));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(743, "EUCD138", 5223));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(744, "EUCD139", 5239));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(745, "EUCD140", 5255));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(746, "EUCD141", 5415));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(747, "EUCD142", 5431));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(748, "EUCD143", 5447));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(749, "EUCD144", 5463));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(750, "EUCD145", 5479));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(751, "EUCD146", 5495));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(752, "EUCD147", 5511));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(753, "EUCD148", 5671));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(754, "EUCD149", 5687));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(755, "EUCD150", 5703));
  }
  
  /**
   * Appends entries 151 to 180, with first values 756 to 785.
   */
  private static void addEucd151To180() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(756, "EUCD151", 5719));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(757, "EUCD152", 5735));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(758, "EUCD153", 5751));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(759, "EUCD154", 5767));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(760, "EUCD155", 5927));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(761, "EUCD156", 5943));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(762, "EUCD157", 5959));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(763, "EUCD158", 5975));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(764, "EUCD159", 5991));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(765, "EUCD160", 6007));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(766, "EUCD161", 6023));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(767, "EUCD162", 6183));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(768, "EUCD163", 6199));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(769, "EUCD164", 6215));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(770, "EUCD165", 6231));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(771, "EUCD166", 6247));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(772, "EUCD167", 6263));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(773, "EUCD168", 6279));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(774, "EUCD169", 6439));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(775, "EUCD170", 6455));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(776, "EUCD171", 6471));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(777, "EUCD172", 6487));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(778, "EUCD173", 6503));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(779, "EUCD174", 6519));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(780, "EUCD175", 6535));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(781, "EUCD176", 6695));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(782, "EUCD177", 6711));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(783, "EUCD178", 6727));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(784, "EUCD179", 6743));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(785, "EUCD180", 6759));
  }
  
  /**
   * Appends entries 181 to 210. Blocks start at EUCD183 (6951) and EUCD190 (7207), each 256 above
   * the previous block start.
   */
  private static void addEucd181To210() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(786, "EUCD181", 6775));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(787, "EUCD182", 6791));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(788, "EUCD183", 6951));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(789, "EUCD184", 6967));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(790, "EUCD185", 6983));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(791, "EUCD186", 6999));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(792, "EUCD187", 7015));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(793, "EUCD188", 7031));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(794, "EUCD189", 7047));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(795, "EUCD190", 7207));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(796, "EUCD191", 7223));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(797, "EUCD192", 7239));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(798, "EUCD193", 7255));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(799, "EUCD194", 7271));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(800, "EUCD195", 7287));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(801, "EUCD196", 7303));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(802, "EUCD197", 7463));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(803, "EUCD198", 7479));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(804, "EUCD199", 7495));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(805, "EUCD200", 7511));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(806, "EUCD201", 7527));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(807, "EUCD202", 7543));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(808, "EUCD203", 7559));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(809, "EUCD204", 7719));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(810, "EUCD205", 7735));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(811, "EUCD206", 7751));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(812, "EUCD207", 7767));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(813, "EUCD208", 7783));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(814, "EUCD209", 7799));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(815, "EUCD210", 7815));
  }
  
  /**
   * Appends entries 211 to 240, with first values 816 to 845.
   */
  private static void addEucd211To240() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(816, "EUCD211", 7975));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(817, "EUCD212", 7991));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(818, "EUCD213", 8007));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(819, "EUCD214", 8023));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(820, "EUCD215", 8039));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(821, "EUCD216", 8055));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(822, "EUCD217", 8071));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(823, "EUCD218", 8231));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(824, "EUCD219", 8247));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(825, "EUCD220", 8263));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(826, "EUCD221", 8279));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(827, "EUCD222", 8295));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(828, "EUCD223", 8311));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(829, "EUCD224", 8327));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(830, "EUCD225", 8487));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(831, "EUCD226", 8503));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(832, "EUCD227", 8519));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(833, "EUCD228", 8535));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(834, "EUCD229", 8551));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(835, "EUCD230", 8567));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(836, "EUCD231", 8583));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(837, "EUCD232", 8743));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(838, "EUCD233", 8759));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(839, "EUCD234", 8775));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(840, "EUCD235", 8791));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(841, "EUCD236", 8807));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(842, "EUCD237", 8823));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(843, "EUCD238", 8839));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(844, "EUCD239", 8999));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(845, "EUCD240", 9015));
  }
  
  /**
   * The only helper with fewer than 30 entries: it appends 12, bringing the total to 8*30 + 12 =
   * 252.
   */
  private static void addEucd241To252() {
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(846, "EUCD241", 9031));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(847, "EUCD242", 9047));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(848, "EUCD243", 9063));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(849, "EUCD244", 9079));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(850, "EUCD245", 9095));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(851, "EUCD246", 9255));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(852, "EUCD247", 9271));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(853, "EUCD248", 9287));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(854, "EUCD249", 9303));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(855, "EUCD250", 9319));
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(856, "EUCD251", 9335));
    // Last entry of the table. Here n = 252, so the first value is 605 + 252 = 857, and with g =
    // 35 and k = 6 the third value is 295 + 8960 + 96 = 9351.
    _EUCD_CCF.eucd_table.add(new _EUCD_CCF_Structure(857, "EUCD252", 9351));
  }
  
  /**
   * Appends all 252 entries and never clears the list first. A second call therefore adds a second
   * copy of every entry, so count() returns 504, get_parameter_Number_List returns two matches per
   * key, and get_parameter returns the later copy.
   */
  public static void init() {
    // The call order fixes each entry's index for get(int), because each helper appends after the
    // entries already present.
    addEucd001To030();
    addEucd031To060();
    addEucd061To090();
    addEucd091To120();
    addEucd121To150();
    addEucd151To180();
    addEucd181To210();
    addEucd211To240();
    addEucd241To252();
  }
  /**
   * Returns a fresh list, never null, holding every table entry whose Parameter_Number equals the
   * argument, in table order. The result is empty if nothing matches, if init has not run, or if
   * the argument is null, since equals(null) is false. Each call walks the whole table once.
   */
  public static  List<_EUCD_CCF_Structure> get_parameter_Number_List(String Parameter_Number) {
	  // Built new on every call, so a caller that changes the result does not change eucd_table,
	  // although the entries themselves are shared with the table.
	  List<_EUCD_CCF_Structure> parameter=new ArrayList<_EUCD_CCF_Structure>();

	 		for (_EUCD_CCF_Structure param: _EUCD_CCF.eucd_table) {
	 			// Calls equals on the table entry's field rather than on the argument, so a null
	 			// argument yields no match instead of an exception. The comparison is
	 			// case-sensitive and exact, so "eucd001" or "EUCD1" do not match "EUCD001".
	 			if (param.Parameter_Number.equals(Parameter_Number))
	 				parameter.add(param);
	 		}
	 		// Duplicates are kept. If init has run twice, the same key yields two entries here.
	 		return parameter;
  }
  
  // Returns the last entry with the given byte number, or null if none matches.
  public static  _EUCD_CCF_Structure get_parameter(int byteNo) {
	  // Stays null when no entry matches, which includes the case of an empty table before init.
	  _EUCD_CCF_Structure parameter=null;

	 		// The loop has no break, so it always visits all entries, and later matches overwrite
	 		// earlier ones.
	 		for (_EUCD_CCF_Structure param: eucd_table) {
	 			// An int comparison with ==, so the match is exact, with no ranges or tolerance.
	 			if (param.byteNo == byteNo)
	 				parameter=param;
	 		}
	 		// Callers must handle a null result before using it.
	 		return parameter;
  }
  /**
   * Returns 0 before init, 252 after one init, and more if init runs again or outside code adds
   * entries. This is the upper bound (exclusive) for get(int).
   */
  public static int count() {
    return eucd_table.size();
  }
  
  /**
   * Gives positional access in insertion order: index 0 is EUCD001 and index 251 is EUCD252 after
   * a single init. This pairs with count() for index-based loops.
   */
  public static _EUCD_CCF_Structure get(int index) {
    // ArrayList.get throws IndexOutOfBoundsException for an index below 0 or at or above count(),
    // and any index throws while the table is still empty.
    return eucd_table.get(index);
  }
}
