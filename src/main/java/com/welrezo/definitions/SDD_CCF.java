/*
 * Builds and queries one process-wide table of _SDD_CCF_STRUCTURE entries, each made from an
 * integer, a code string and a second integer. init must run first. It calls fourteen private fill
 * methods in a fixed order, six for the T5001 to T5196 codes and then eight for the EUCD001 to
 * EUCD252 codes, and together they append 448 entries to the shared static list ccf_table. The
 * lookups then read that same list. One collects every entry whose Parameter_Number equals a given
 * string, one returns an entry with a given byteNo, and count and get give access by position.
 */
package com.welrezo.definitions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static and the class keeps no instance state, so callers reach the table through
 * the class name alone.
 */
public class SDD_CCF {

	/**
	 * Backing list shared by every method here. It starts empty and is filled by init, which
	 * appends and never clears. A second init call on the same list therefore adds another 448
	 * entries, and each code then appears twice. The field is public and mutable, so count, get
	 * and both lookups report whatever the list holds at the moment they run.
	 */
	public static List<_SDD_CCF_STRUCTURE> ccf_table = new ArrayList<_SDD_CCF_STRUCTURE>();
	
	/**
	 * Appends indexes 0 to 30 (31 entries). The first constructor argument rises by one per line,
	 * so it matches the entry's position in ccf_table only when init starts from an empty list.
	 * The third argument rises by 16 between neighbouring lines in runs of seven and then jumps by
	 * 160 to start the next run: 9511, 9527 and so on up to 9607, then 9767.
	 */
	private static void addT5001To5031() {
		// The first entry appended, so after one init on an empty list get(0) returns this T5001
		// entry.
		ccf_table.add(new _SDD_CCF_STRUCTURE(0,"T5001",9511));
		ccf_table.add(new _SDD_CCF_STRUCTURE(1,"T5002",9527));
		ccf_table.add(new _SDD_CCF_STRUCTURE(2,"T5003",9543));
		ccf_table.add(new _SDD_CCF_STRUCTURE(3,"T5004",9559));
		ccf_table.add(new _SDD_CCF_STRUCTURE(4,"T5005",9575));
		ccf_table.add(new _SDD_CCF_STRUCTURE(5,"T5006",9591));
		ccf_table.add(new _SDD_CCF_STRUCTURE(6,"T5007",9607));
		// A new run starts here. 9607 + 160 = 9767, and the next seven values step by 16 again, up
		// to 9863.
		ccf_table.add(new _SDD_CCF_STRUCTURE(7,"T5008",9767));
		ccf_table.add(new _SDD_CCF_STRUCTURE(8,"T5009",9783));
		ccf_table.add(new _SDD_CCF_STRUCTURE(9,"T5010",9799));
		ccf_table.add(new _SDD_CCF_STRUCTURE(10,"T5011",9815));
		ccf_table.add(new _SDD_CCF_STRUCTURE(11,"T5012",9831));
		ccf_table.add(new _SDD_CCF_STRUCTURE(12,"T5013",9847));
		ccf_table.add(new _SDD_CCF_STRUCTURE(13,"T5014",9863));
		// Same run boundary. 9863 + 160 = 10023.
		ccf_table.add(new _SDD_CCF_STRUCTURE(14,"T5015",10023));
		ccf_table.add(new _SDD_CCF_STRUCTURE(15,"T5016",10039));
		ccf_table.add(new _SDD_CCF_STRUCTURE(16,"T5017",10055));
		ccf_table.add(new _SDD_CCF_STRUCTURE(17,"T5018",10071));
		ccf_table.add(new _SDD_CCF_STRUCTURE(18,"T5019",10087));
		ccf_table.add(new _SDD_CCF_STRUCTURE(19,"T5020",10103));
		ccf_table.add(new _SDD_CCF_STRUCTURE(20,"T5021",10119));
		ccf_table.add(new _SDD_CCF_STRUCTURE(21,"T5022",10279));
		ccf_table.add(new _SDD_CCF_STRUCTURE(22,"T5023",10295));
		ccf_table.add(new _SDD_CCF_STRUCTURE(23,"T5024",10311));
		ccf_table.add(new _SDD_CCF_STRUCTURE(24,"T5025",10327));
		ccf_table.add(new _SDD_CCF_STRUCTURE(25,"T5026",10343));
		ccf_table.add(new _SDD_CCF_STRUCTURE(26,"T5027",10359));
		ccf_table.add(new _SDD_CCF_STRUCTURE(27,"T5028",10375));
		ccf_table.add(new _SDD_CCF_STRUCTURE(28,"T5029",10535));
		ccf_table.add(new _SDD_CCF_STRUCTURE(29,"T5030",10551));
		ccf_table.add(new _SDD_CCF_STRUCTURE(30,"T5031",10567));
	}

	/**
	 * Continues with indexes 31 to 61 (31 entries) and the same seven-by-16 runs. The run that
	 * began at 10535 in the previous method ends at 10631 here, and 10791 opens the next one, so
	 * runs are not aligned with method boundaries.
	 */
	private static void addT5032To5062() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(31,"T5032",10583));
		ccf_table.add(new _SDD_CCF_STRUCTURE(32,"T5033",10599));
		ccf_table.add(new _SDD_CCF_STRUCTURE(33,"T5034",10615));
		ccf_table.add(new _SDD_CCF_STRUCTURE(34,"T5035",10631));
		// Run boundary inside the method. 10631 + 160 = 10791.
		ccf_table.add(new _SDD_CCF_STRUCTURE(35,"T5036",10791));
		ccf_table.add(new _SDD_CCF_STRUCTURE(36,"T5037",10807));
		ccf_table.add(new _SDD_CCF_STRUCTURE(37,"T5038",10823));
		ccf_table.add(new _SDD_CCF_STRUCTURE(38,"T5039",10839));
		ccf_table.add(new _SDD_CCF_STRUCTURE(39,"T5040",10855));
		ccf_table.add(new _SDD_CCF_STRUCTURE(40,"T5041",10871));
		ccf_table.add(new _SDD_CCF_STRUCTURE(41,"T5042",10887));
		ccf_table.add(new _SDD_CCF_STRUCTURE(42,"T5043",11047));
		ccf_table.add(new _SDD_CCF_STRUCTURE(43,"T5044",11063));
		ccf_table.add(new _SDD_CCF_STRUCTURE(44,"T5045",11079));
		ccf_table.add(new _SDD_CCF_STRUCTURE(45,"T5046",11095));
		ccf_table.add(new _SDD_CCF_STRUCTURE(46,"T5047",11111));
		ccf_table.add(new _SDD_CCF_STRUCTURE(47,"T5048",11127));
		ccf_table.add(new _SDD_CCF_STRUCTURE(48,"T5049",11143));
		ccf_table.add(new _SDD_CCF_STRUCTURE(49,"T5050",11303));
		ccf_table.add(new _SDD_CCF_STRUCTURE(50,"T5051",11319));
		ccf_table.add(new _SDD_CCF_STRUCTURE(51,"T5052",11335));
		ccf_table.add(new _SDD_CCF_STRUCTURE(52,"T5053",11351));
		ccf_table.add(new _SDD_CCF_STRUCTURE(53,"T5054",11367));
		ccf_table.add(new _SDD_CCF_STRUCTURE(54,"T5055",11383));
		ccf_table.add(new _SDD_CCF_STRUCTURE(55,"T5056",11399));
		ccf_table.add(new _SDD_CCF_STRUCTURE(56,"T5057",11559));
		ccf_table.add(new _SDD_CCF_STRUCTURE(57,"T5058",11575));
		ccf_table.add(new _SDD_CCF_STRUCTURE(58,"T5059",11591));
		ccf_table.add(new _SDD_CCF_STRUCTURE(59,"T5060",11607));
		ccf_table.add(new _SDD_CCF_STRUCTURE(60,"T5061",11623));
		ccf_table.add(new _SDD_CCF_STRUCTURE(61,"T5062",11639));
	}

	/**
	 * Appends indexes 62 to 92 (31 entries). The run that began at 11559 ends with 11655 on the
	 * first line here, and 11815 starts a fresh run. Anyone adding entries must keep this
	 * 16-then-160 spacing if other code relies on it.
	 */
	private static void addT5063To5093() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(62,"T5063",11655));
		// 11655 + 160 = 11815, the only run boundary that falls right after a method's first line.
		ccf_table.add(new _SDD_CCF_STRUCTURE(63,"T5064",11815));
		ccf_table.add(new _SDD_CCF_STRUCTURE(64,"T5065",11831));
		ccf_table.add(new _SDD_CCF_STRUCTURE(65,"T5066",11847));
		ccf_table.add(new _SDD_CCF_STRUCTURE(66,"T5067",11863));
		ccf_table.add(new _SDD_CCF_STRUCTURE(67,"T5068",11879));
		ccf_table.add(new _SDD_CCF_STRUCTURE(68,"T5069",11895));
		ccf_table.add(new _SDD_CCF_STRUCTURE(69,"T5070",11911));
		ccf_table.add(new _SDD_CCF_STRUCTURE(70,"T5071",12071));
		ccf_table.add(new _SDD_CCF_STRUCTURE(71,"T5072",12087));
		ccf_table.add(new _SDD_CCF_STRUCTURE(72,"T5073",12103));
		ccf_table.add(new _SDD_CCF_STRUCTURE(73,"T5074",12119));
		ccf_table.add(new _SDD_CCF_STRUCTURE(74,"T5075",12135));
		ccf_table.add(new _SDD_CCF_STRUCTURE(75,"T5076",12151));
		ccf_table.add(new _SDD_CCF_STRUCTURE(76,"T5077",12167));
		ccf_table.add(new _SDD_CCF_STRUCTURE(77,"T5078",12327));
		ccf_table.add(new _SDD_CCF_STRUCTURE(78,"T5079",12343));
		ccf_table.add(new _SDD_CCF_STRUCTURE(79,"T5080",12359));
		ccf_table.add(new _SDD_CCF_STRUCTURE(80,"T5081",12375));
		ccf_table.add(new _SDD_CCF_STRUCTURE(81,"T5082",12391));
		ccf_table.add(new _SDD_CCF_STRUCTURE(82,"T5083",12407));
		ccf_table.add(new _SDD_CCF_STRUCTURE(83,"T5084",12423));
		ccf_table.add(new _SDD_CCF_STRUCTURE(84,"T5085",12583));
		ccf_table.add(new _SDD_CCF_STRUCTURE(85,"T5086",12599));
		ccf_table.add(new _SDD_CCF_STRUCTURE(86,"T5087",12615));
		ccf_table.add(new _SDD_CCF_STRUCTURE(87,"T5088",12631));
		ccf_table.add(new _SDD_CCF_STRUCTURE(88,"T5089",12647));
		ccf_table.add(new _SDD_CCF_STRUCTURE(89,"T5090",12663));
		ccf_table.add(new _SDD_CCF_STRUCTURE(90,"T5091",12679));
		ccf_table.add(new _SDD_CCF_STRUCTURE(91,"T5092",12839));
		ccf_table.add(new _SDD_CCF_STRUCTURE(92,"T5093",12855));
	}

	/**
	 * Appends indexes 93 to 123 (31 entries), continuing the third-value sequence from 12855 with
	 * 12871 (+16).
	 */
	private static void addT5094To5124() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(93,"T5094",12871));
		ccf_table.add(new _SDD_CCF_STRUCTURE(94,"T5095",12887));
		ccf_table.add(new _SDD_CCF_STRUCTURE(95,"T5096",12903));
		ccf_table.add(new _SDD_CCF_STRUCTURE(96,"T5097",12919));
		ccf_table.add(new _SDD_CCF_STRUCTURE(97,"T5098",12935));
		ccf_table.add(new _SDD_CCF_STRUCTURE(98,"T5099",13095));
		ccf_table.add(new _SDD_CCF_STRUCTURE(99,"T5100",13111));
		ccf_table.add(new _SDD_CCF_STRUCTURE(100,"T5101",13127));
		ccf_table.add(new _SDD_CCF_STRUCTURE(101,"T5102",13143));
		ccf_table.add(new _SDD_CCF_STRUCTURE(102,"T5103",13159));
		ccf_table.add(new _SDD_CCF_STRUCTURE(103,"T5104",13175));
		ccf_table.add(new _SDD_CCF_STRUCTURE(104,"T5105",13191));
		ccf_table.add(new _SDD_CCF_STRUCTURE(105,"T5106",13351));
		ccf_table.add(new _SDD_CCF_STRUCTURE(106,"T5107",13367));
		ccf_table.add(new _SDD_CCF_STRUCTURE(107,"T5108",13383));
		ccf_table.add(new _SDD_CCF_STRUCTURE(108,"T5109",13399));
		ccf_table.add(new _SDD_CCF_STRUCTURE(109,"T5110",13415));
		ccf_table.add(new _SDD_CCF_STRUCTURE(110,"T5111",13431));
		ccf_table.add(new _SDD_CCF_STRUCTURE(111,"T5112",13447));
		ccf_table.add(new _SDD_CCF_STRUCTURE(112,"T5113",13607));
		ccf_table.add(new _SDD_CCF_STRUCTURE(113,"T5114",13623));
		ccf_table.add(new _SDD_CCF_STRUCTURE(114,"T5115",13639));
		ccf_table.add(new _SDD_CCF_STRUCTURE(115,"T5116",13655));
		ccf_table.add(new _SDD_CCF_STRUCTURE(116,"T5117",13671));
		ccf_table.add(new _SDD_CCF_STRUCTURE(117,"T5118",13687));
		ccf_table.add(new _SDD_CCF_STRUCTURE(118,"T5119",13703));
		ccf_table.add(new _SDD_CCF_STRUCTURE(119,"T5120",13863));
		ccf_table.add(new _SDD_CCF_STRUCTURE(120,"T5121",13879));
		ccf_table.add(new _SDD_CCF_STRUCTURE(121,"T5122",13895));
		ccf_table.add(new _SDD_CCF_STRUCTURE(122,"T5123",13911));
		ccf_table.add(new _SDD_CCF_STRUCTURE(123,"T5124",13927));
	}

	/**
	 * Appends 32 entries, indexes 124 to 155. This is one more entry than the earlier T methods,
	 * so the method names, not a fixed batch size, mark the ranges.
	 */
	private static void addT5125To5156() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(124,"T5125",13943));
		ccf_table.add(new _SDD_CCF_STRUCTURE(125,"T5126",13959));
		ccf_table.add(new _SDD_CCF_STRUCTURE(126,"T5127",14119));
		ccf_table.add(new _SDD_CCF_STRUCTURE(127,"T5128",14135));
		ccf_table.add(new _SDD_CCF_STRUCTURE(128,"T5129",14151));
		ccf_table.add(new _SDD_CCF_STRUCTURE(129,"T5130",14167));
		ccf_table.add(new _SDD_CCF_STRUCTURE(130,"T5131",14183));
		ccf_table.add(new _SDD_CCF_STRUCTURE(131,"T5132",14199));
		ccf_table.add(new _SDD_CCF_STRUCTURE(132,"T5133",14215));
		ccf_table.add(new _SDD_CCF_STRUCTURE(133,"T5134",14375));
		ccf_table.add(new _SDD_CCF_STRUCTURE(134,"T5135",14391));
		ccf_table.add(new _SDD_CCF_STRUCTURE(135,"T5136",14407));
		ccf_table.add(new _SDD_CCF_STRUCTURE(136,"T5137",14423));
		ccf_table.add(new _SDD_CCF_STRUCTURE(137,"T5138",14439));
		ccf_table.add(new _SDD_CCF_STRUCTURE(138,"T5139",14455));
		ccf_table.add(new _SDD_CCF_STRUCTURE(139,"T5140",14471));
		ccf_table.add(new _SDD_CCF_STRUCTURE(140,"T5141",14631));
		ccf_table.add(new _SDD_CCF_STRUCTURE(141,"T5142",14647));
		ccf_table.add(new _SDD_CCF_STRUCTURE(142,"T5143",14663));
		ccf_table.add(new _SDD_CCF_STRUCTURE(143,"T5144",14679));
		ccf_table.add(new _SDD_CCF_STRUCTURE(144,"T5145",14695));
		ccf_table.add(new _SDD_CCF_STRUCTURE(145,"T5146",14711));
		ccf_table.add(new _SDD_CCF_STRUCTURE(146,"T5147",14727));
		ccf_table.add(new _SDD_CCF_STRUCTURE(147,"T5148",14887));
		ccf_table.add(new _SDD_CCF_STRUCTURE(148,"T5149",14903));
		ccf_table.add(new _SDD_CCF_STRUCTURE(149,"T5150",14919));
		ccf_table.add(new _SDD_CCF_STRUCTURE(150,"T5151",14935));
		ccf_table.add(new _SDD_CCF_STRUCTURE(151,"T5152",14951));
		ccf_table.add(new _SDD_CCF_STRUCTURE(152,"T5153",14967));
		ccf_table.add(new _SDD_CCF_STRUCTURE(153,"T5154",14983));
		ccf_table.add(new _SDD_CCF_STRUCTURE(154,"T5155",15143));
		ccf_table.add(new _SDD_CCF_STRUCTURE(155,"T5156",15159));
	}

	/**
	 * Appends the last 40 T entries, indexes 156 to 195. The final one, T5196, carries 16519, the
	 * largest third value in the table. Index 195 is the last T position, so the T block fills
	 * positions 0 to 195 after one init on an empty list.
	 */
	private static void addT5157To5196() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(156,"T5157",15175));
		ccf_table.add(new _SDD_CCF_STRUCTURE(157,"T5158",15191));
		ccf_table.add(new _SDD_CCF_STRUCTURE(158,"T5159",15207));
		ccf_table.add(new _SDD_CCF_STRUCTURE(159,"T5160",15223));
		ccf_table.add(new _SDD_CCF_STRUCTURE(160,"T5161",15239));
		ccf_table.add(new _SDD_CCF_STRUCTURE(161,"T5162",15399));
		ccf_table.add(new _SDD_CCF_STRUCTURE(162,"T5163",15415));
		ccf_table.add(new _SDD_CCF_STRUCTURE(163,"T5164",15431));
		ccf_table.add(new _SDD_CCF_STRUCTURE(164,"T5165",15447));
		ccf_table.add(new _SDD_CCF_STRUCTURE(165,"T5166",15463));
		ccf_table.add(new _SDD_CCF_STRUCTURE(166,"T5167",15479));
		ccf_table.add(new _SDD_CCF_STRUCTURE(167,"T5168",15495));
		ccf_table.add(new _SDD_CCF_STRUCTURE(168,"T5169",15655));
		ccf_table.add(new _SDD_CCF_STRUCTURE(169,"T5170",15671));
		ccf_table.add(new _SDD_CCF_STRUCTURE(170,"T5171",15687));
		ccf_table.add(new _SDD_CCF_STRUCTURE(171,"T5172",15703));
		ccf_table.add(new _SDD_CCF_STRUCTURE(172,"T5173",15719));
		ccf_table.add(new _SDD_CCF_STRUCTURE(173,"T5174",15735));
		ccf_table.add(new _SDD_CCF_STRUCTURE(174,"T5175",15751));
		ccf_table.add(new _SDD_CCF_STRUCTURE(175,"T5176",15911));
		ccf_table.add(new _SDD_CCF_STRUCTURE(176,"T5177",15927));
		ccf_table.add(new _SDD_CCF_STRUCTURE(177,"T5178",15943));
		ccf_table.add(new _SDD_CCF_STRUCTURE(178,"T5179",15959));
		ccf_table.add(new _SDD_CCF_STRUCTURE(179,"T5180",15975));
		ccf_table.add(new _SDD_CCF_STRUCTURE(180,"T5181",15991));
		ccf_table.add(new _SDD_CCF_STRUCTURE(181,"T5182",16007));
		ccf_table.add(new _SDD_CCF_STRUCTURE(182,"T5183",16167));
		ccf_table.add(new _SDD_CCF_STRUCTURE(183,"T5184",16183));
		ccf_table.add(new _SDD_CCF_STRUCTURE(184,"T5185",16199));
		ccf_table.add(new _SDD_CCF_STRUCTURE(185,"T5186",16215));
		ccf_table.add(new _SDD_CCF_STRUCTURE(186,"T5187",16231));
		ccf_table.add(new _SDD_CCF_STRUCTURE(187,"T5188",16247));
		ccf_table.add(new _SDD_CCF_STRUCTURE(188,"T5189",16263));
		ccf_table.add(new _SDD_CCF_STRUCTURE(189,"T5190",16423));
		ccf_table.add(new _SDD_CCF_STRUCTURE(190,"T5191",16439));
		ccf_table.add(new _SDD_CCF_STRUCTURE(191,"T5192",16455));
		ccf_table.add(new _SDD_CCF_STRUCTURE(192,"T5193",16471));
		ccf_table.add(new _SDD_CCF_STRUCTURE(193,"T5194",16487));
		ccf_table.add(new _SDD_CCF_STRUCTURE(194,"T5195",16503));
		ccf_table.add(new _SDD_CCF_STRUCTURE(195,"T5196",16519));
	}

	/**
	 * Starts the EUCD block at index 196 with 32 entries (EUCD001 to EUCD032). Its third values
	 * restart far lower, at 295, but follow the same pattern: +16 within a run of seven and +160
	 * between runs.
	 */
	private static void addEucd001To032() {
		// Index 196 comes right after T5196 at 195, so the EUCD entries sit directly behind the T
		// entries in ccf_table and no index is skipped.
		ccf_table.add(new _SDD_CCF_STRUCTURE(196,"EUCD001",295));
		ccf_table.add(new _SDD_CCF_STRUCTURE(197,"EUCD002",311));
		ccf_table.add(new _SDD_CCF_STRUCTURE(198,"EUCD003",327));
		ccf_table.add(new _SDD_CCF_STRUCTURE(199,"EUCD004",343));
		ccf_table.add(new _SDD_CCF_STRUCTURE(200,"EUCD005",359));
		ccf_table.add(new _SDD_CCF_STRUCTURE(201,"EUCD006",375));
		ccf_table.add(new _SDD_CCF_STRUCTURE(202,"EUCD007",391));
		// 391 + 160 = 551, the first run boundary of the EUCD sequence.
		ccf_table.add(new _SDD_CCF_STRUCTURE(203,"EUCD008",551));
		ccf_table.add(new _SDD_CCF_STRUCTURE(204,"EUCD009",567));
		ccf_table.add(new _SDD_CCF_STRUCTURE(205,"EUCD010",583));
		ccf_table.add(new _SDD_CCF_STRUCTURE(206,"EUCD011",599));
		ccf_table.add(new _SDD_CCF_STRUCTURE(207,"EUCD012",615));
		ccf_table.add(new _SDD_CCF_STRUCTURE(208,"EUCD013",631));
		ccf_table.add(new _SDD_CCF_STRUCTURE(209,"EUCD014",647));
		ccf_table.add(new _SDD_CCF_STRUCTURE(210,"EUCD015",807));
		ccf_table.add(new _SDD_CCF_STRUCTURE(211,"EUCD016",823));
		ccf_table.add(new _SDD_CCF_STRUCTURE(212,"EUCD017",839));
		ccf_table.add(new _SDD_CCF_STRUCTURE(213,"EUCD018",855));
		ccf_table.add(new _SDD_CCF_STRUCTURE(214,"EUCD019",871));
		ccf_table.add(new _SDD_CCF_STRUCTURE(215,"EUCD020",887));
		ccf_table.add(new _SDD_CCF_STRUCTURE(216,"EUCD021",903));
		ccf_table.add(new _SDD_CCF_STRUCTURE(217,"EUCD022",1063));
		ccf_table.add(new _SDD_CCF_STRUCTURE(218,"EUCD023",1079));
		ccf_table.add(new _SDD_CCF_STRUCTURE(219,"EUCD024",1095));
		ccf_table.add(new _SDD_CCF_STRUCTURE(220,"EUCD025",1111));
		ccf_table.add(new _SDD_CCF_STRUCTURE(221,"EUCD026",1127));
		ccf_table.add(new _SDD_CCF_STRUCTURE(222,"EUCD027",1143));
		ccf_table.add(new _SDD_CCF_STRUCTURE(223,"EUCD028",1159));
		ccf_table.add(new _SDD_CCF_STRUCTURE(224,"EUCD029",1319));
		ccf_table.add(new _SDD_CCF_STRUCTURE(225,"EUCD030",1335));
		ccf_table.add(new _SDD_CCF_STRUCTURE(226,"EUCD031",1351));
		ccf_table.add(new _SDD_CCF_STRUCTURE(227,"EUCD032",1367));
	}

	/**
	 * Appends indexes 228 to 258 (31 entries), continuing from 1367 in the previous method with
	 * 1383 (+16).
	 */
	private static void addEucd033To063() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(228,"EUCD033",1383));
		ccf_table.add(new _SDD_CCF_STRUCTURE(229,"EUCD034",1399));
		ccf_table.add(new _SDD_CCF_STRUCTURE(230,"EUCD035",1415));
		ccf_table.add(new _SDD_CCF_STRUCTURE(231,"EUCD036",1575));
		ccf_table.add(new _SDD_CCF_STRUCTURE(232,"EUCD037",1591));
		ccf_table.add(new _SDD_CCF_STRUCTURE(233,"EUCD038",1607));
		ccf_table.add(new _SDD_CCF_STRUCTURE(234,"EUCD039",1623));
		ccf_table.add(new _SDD_CCF_STRUCTURE(235,"EUCD040",1639));
		ccf_table.add(new _SDD_CCF_STRUCTURE(236,"EUCD041",1655));
		ccf_table.add(new _SDD_CCF_STRUCTURE(237,"EUCD042",1671));
		ccf_table.add(new _SDD_CCF_STRUCTURE(238,"EUCD043",1831));
		ccf_table.add(new _SDD_CCF_STRUCTURE(239,"EUCD044",1847));
		ccf_table.add(new _SDD_CCF_STRUCTURE(240,"EUCD045",1863));
		ccf_table.add(new _SDD_CCF_STRUCTURE(241,"EUCD046",1879));
		ccf_table.add(new _SDD_CCF_STRUCTURE(242,"EUCD047",1895));
		ccf_table.add(new _SDD_CCF_STRUCTURE(243,"EUCD048",1911));
		ccf_table.add(new _SDD_CCF_STRUCTURE(244,"EUCD049",1927));
		ccf_table.add(new _SDD_CCF_STRUCTURE(245,"EUCD050",2087));
		ccf_table.add(new _SDD_CCF_STRUCTURE(246,"EUCD051",2103));
		ccf_table.add(new _SDD_CCF_STRUCTURE(247,"EUCD052",2119));
		ccf_table.add(new _SDD_CCF_STRUCTURE(248,"EUCD053",2135));
		ccf_table.add(new _SDD_CCF_STRUCTURE(249,"EUCD054",2151));
		ccf_table.add(new _SDD_CCF_STRUCTURE(250,"EUCD055",2167));
		ccf_table.add(new _SDD_CCF_STRUCTURE(251,"EUCD056",2183));
		ccf_table.add(new _SDD_CCF_STRUCTURE(252,"EUCD057",2343));
		ccf_table.add(new _SDD_CCF_STRUCTURE(253,"EUCD058",2359));
		ccf_table.add(new _SDD_CCF_STRUCTURE(254,"EUCD059",2375));
		ccf_table.add(new _SDD_CCF_STRUCTURE(255,"EUCD060",2391));
		ccf_table.add(new _SDD_CCF_STRUCTURE(256,"EUCD061",2407));
		ccf_table.add(new _SDD_CCF_STRUCTURE(257,"EUCD062",2423));
		ccf_table.add(new _SDD_CCF_STRUCTURE(258,"EUCD063",2439));
	}

	/**
	 * Appends indexes 259 to 289 (31 entries). The method opens on a run start: 2439 + 160 = 2599.
	 */
	private static void addEucd064To094() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(259,"EUCD064",2599));
		ccf_table.add(new _SDD_CCF_STRUCTURE(260,"EUCD065",2615));
		ccf_table.add(new _SDD_CCF_STRUCTURE(261,"EUCD066",2631));
		ccf_table.add(new _SDD_CCF_STRUCTURE(262,"EUCD067",2647));
		ccf_table.add(new _SDD_CCF_STRUCTURE(263,"EUCD068",2663));
		ccf_table.add(new _SDD_CCF_STRUCTURE(264,"EUCD069",2679));
		ccf_table.add(new _SDD_CCF_STRUCTURE(265,"EUCD070",2695));
		ccf_table.add(new _SDD_CCF_STRUCTURE(266,"EUCD071",2855));
		ccf_table.add(new _SDD_CCF_STRUCTURE(267,"EUCD072",2871));
		ccf_table.add(new _SDD_CCF_STRUCTURE(268,"EUCD073",2887));
		ccf_table.add(new _SDD_CCF_STRUCTURE(269,"EUCD074",2903));
		ccf_table.add(new _SDD_CCF_STRUCTURE(270,"EUCD075",2919));
		ccf_table.add(new _SDD_CCF_STRUCTURE(271,"EUCD076",2935));
		ccf_table.add(new _SDD_CCF_STRUCTURE(272,"EUCD077",2951));
		ccf_table.add(new _SDD_CCF_STRUCTURE(273,"EUCD078",3111));
		ccf_table.add(new _SDD_CCF_STRUCTURE(274,"EUCD079",3127));
		ccf_table.add(new _SDD_CCF_STRUCTURE(275,"EUCD080",3143));
		ccf_table.add(new _SDD_CCF_STRUCTURE(276,"EUCD081",3159));
		ccf_table.add(new _SDD_CCF_STRUCTURE(277,"EUCD082",3175));
		ccf_table.add(new _SDD_CCF_STRUCTURE(278,"EUCD083",3191));
		ccf_table.add(new _SDD_CCF_STRUCTURE(279,"EUCD084",3207));
		ccf_table.add(new _SDD_CCF_STRUCTURE(280,"EUCD085",3367));
		ccf_table.add(new _SDD_CCF_STRUCTURE(281,"EUCD086",3383));
		ccf_table.add(new _SDD_CCF_STRUCTURE(282,"EUCD087",3399));
		ccf_table.add(new _SDD_CCF_STRUCTURE(283,"EUCD088",3415));
		ccf_table.add(new _SDD_CCF_STRUCTURE(284,"EUCD089",3431));
		ccf_table.add(new _SDD_CCF_STRUCTURE(285,"EUCD090",3447));
		ccf_table.add(new _SDD_CCF_STRUCTURE(286,"EUCD091",3463));
		ccf_table.add(new _SDD_CCF_STRUCTURE(287,"EUCD092",3623));
		ccf_table.add(new _SDD_CCF_STRUCTURE(288,"EUCD093",3639));
		ccf_table.add(new _SDD_CCF_STRUCTURE(289,"EUCD094",3655));
	}

	/**
	 * Appends indexes 290 to 320 (31 entries), continuing the run that began at 3623 with 3671
	 * (+16).
	 */
	private static void addEucd095To125() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(290,"EUCD095",3671));
		ccf_table.add(new _SDD_CCF_STRUCTURE(291,"EUCD096",3687));
		ccf_table.add(new _SDD_CCF_STRUCTURE(292,"EUCD097",3703));
		ccf_table.add(new _SDD_CCF_STRUCTURE(293,"EUCD098",3719));
		ccf_table.add(new _SDD_CCF_STRUCTURE(294,"EUCD099",3879));
		ccf_table.add(new _SDD_CCF_STRUCTURE(295,"EUCD100",3895));
		ccf_table.add(new _SDD_CCF_STRUCTURE(296,"EUCD101",3911));
		ccf_table.add(new _SDD_CCF_STRUCTURE(297,"EUCD102",3927));
		ccf_table.add(new _SDD_CCF_STRUCTURE(298,"EUCD103",3943));
		ccf_table.add(new _SDD_CCF_STRUCTURE(299,"EUCD104",3959));
		ccf_table.add(new _SDD_CCF_STRUCTURE(300,"EUCD105",3975));
		ccf_table.add(new _SDD_CCF_STRUCTURE(301,"EUCD106",4135));
		ccf_table.add(new _SDD_CCF_STRUCTURE(302,"EUCD107",4151));
		ccf_table.add(new _SDD_CCF_STRUCTURE(303,"EUCD108",4167));
		ccf_table.add(new _SDD_CCF_STRUCTURE(304,"EUCD109",4183));
		ccf_table.add(new _SDD_CCF_STRUCTURE(305,"EUCD110",4199));
		ccf_table.add(new _SDD_CCF_STRUCTURE(306,"EUCD111",4215));
		ccf_table.add(new _SDD_CCF_STRUCTURE(307,"EUCD112",4231));
		ccf_table.add(new _SDD_CCF_STRUCTURE(308,"EUCD113",4391));
		ccf_table.add(new _SDD_CCF_STRUCTURE(309,"EUCD114",4407));
		ccf_table.add(new _SDD_CCF_STRUCTURE(310,"EUCD115",4423));
		ccf_table.add(new _SDD_CCF_STRUCTURE(311,"EUCD116",4439));
		ccf_table.add(new _SDD_CCF_STRUCTURE(312,"EUCD117",4455));
		ccf_table.add(new _SDD_CCF_STRUCTURE(313,"EUCD118",4471));
		ccf_table.add(new _SDD_CCF_STRUCTURE(314,"EUCD119",4487));
		ccf_table.add(new _SDD_CCF_STRUCTURE(315,"EUCD120",4647));
		ccf_table.add(new _SDD_CCF_STRUCTURE(316,"EUCD121",4663));
		ccf_table.add(new _SDD_CCF_STRUCTURE(317,"EUCD122",4679));
		ccf_table.add(new _SDD_CCF_STRUCTURE(318,"EUCD123",4695));
		ccf_table.add(new _SDD_CCF_STRUCTURE(319,"EUCD124",4711));
		ccf_table.add(new _SDD_CCF_STRUCTURE(320,"EUCD125",4727));
	}

	/**
	 * Appends indexes 321 to 351 (31 entries). The run ending at 4743 is followed by 4903 (+160)
	 * on the next line.
	 */
	private static void addEucd126To156() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(321,"EUCD126",4743));
		ccf_table.add(new _SDD_CCF_STRUCTURE(322,"EUCD127",4903));
		ccf_table.add(new _SDD_CCF_STRUCTURE(323,"EUCD128",4919));
		ccf_table.add(new _SDD_CCF_STRUCTURE(324,"EUCD129",4935));
		ccf_table.add(new _SDD_CCF_STRUCTURE(325,"EUCD130",4951));
		ccf_table.add(new _SDD_CCF_STRUCTURE(326,"EUCD131",4967));
		ccf_table.add(new _SDD_CCF_STRUCTURE(327,"EUCD132",4983));
		ccf_table.add(new _SDD_CCF_STRUCTURE(328,"EUCD133",4999));
		ccf_table.add(new _SDD_CCF_STRUCTURE(329,"EUCD134",5159));
		ccf_table.add(new _SDD_CCF_STRUCTURE(330,"EUCD135",5175));
		ccf_table.add(new _SDD_CCF_STRUCTURE(331,"EUCD136",5191));
		ccf_table.add(new _SDD_CCF_STRUCTURE(332,"EUCD137",5207));
		ccf_table.add(new _SDD_CCF_STRUCTURE(333,"EUCD138",5223));
		ccf_table.add(new _SDD_CCF_STRUCTURE(334,"EUCD139",5239));
		ccf_table.add(new _SDD_CCF_STRUCTURE(335,"EUCD140",5255));
		ccf_table.add(new _SDD_CCF_STRUCTURE(336,"EUCD141",5415));
		ccf_table.add(new _SDD_CCF_STRUCTURE(337,"EUCD142",5431));
		ccf_table.add(new _SDD_CCF_STRUCTURE(338,"EUCD143",5447));
		ccf_table.add(new _SDD_CCF_STRUCTURE(339,"EUCD144",5463));
		ccf_table.add(new _SDD_CCF_STRUCTURE(340,"EUCD145",5479));
		ccf_table.add(new _SDD_CCF_STRUCTURE(341,"EUCD146",5495));
		ccf_table.add(new _SDD_CCF_STRUCTURE(342,"EUCD147",5511));
		ccf_table.add(new _SDD_CCF_STRUCTURE(343,"EUCD148",5671));
		ccf_table.add(new _SDD_CCF_STRUCTURE(344,"EUCD149",5687));
		ccf_table.add(new _SDD_CCF_STRUCTURE(345,"EUCD150",5703));
		ccf_table.add(new _SDD_CCF_STRUCTURE(346,"EUCD151",5719));
		ccf_table.add(new _SDD_CCF_STRUCTURE(347,"EUCD152",5735));
		ccf_table.add(new _SDD_CCF_STRUCTURE(348,"EUCD153",5751));
		ccf_table.add(new _SDD_CCF_STRUCTURE(349,"EUCD154",5767));
		ccf_table.add(new _SDD_CCF_STRUCTURE(350,"EUCD155",5927));
		ccf_table.add(new _SDD_CCF_STRUCTURE(351,"EUCD156",5943));
	}

	/**
	 * Appends indexes 352 to 382 (31 entries), from 5959 up to 7015.
	 */
	private static void addEucd157To187() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(352,"EUCD157",5959));
		ccf_table.add(new _SDD_CCF_STRUCTURE(353,"EUCD158",5975));
		ccf_table.add(new _SDD_CCF_STRUCTURE(354,"EUCD159",5991));
		ccf_table.add(new _SDD_CCF_STRUCTURE(355,"EUCD160",6007));
		ccf_table.add(new _SDD_CCF_STRUCTURE(356,"EUCD161",6023));
		ccf_table.add(new _SDD_CCF_STRUCTURE(357,"EUCD162",6183));
		ccf_table.add(new _SDD_CCF_STRUCTURE(358,"EUCD163",6199));
		ccf_table.add(new _SDD_CCF_STRUCTURE(359,"EUCD164",6215));
		ccf_table.add(new _SDD_CCF_STRUCTURE(360,"EUCD165",6231));
		ccf_table.add(new _SDD_CCF_STRUCTURE(361,"EUCD166",6247));
		ccf_table.add(new _SDD_CCF_STRUCTURE(362,"EUCD167",6263));
		ccf_table.add(new _SDD_CCF_STRUCTURE(363,"EUCD168",6279));
		ccf_table.add(new _SDD_CCF_STRUCTURE(364,"EUCD169",6439));
		ccf_table.add(new _SDD_CCF_STRUCTURE(365,"EUCD170",6455));
		ccf_table.add(new _SDD_CCF_STRUCTURE(366,"EUCD171",6471));
		ccf_table.add(new _SDD_CCF_STRUCTURE(367,"EUCD172",6487));
		ccf_table.add(new _SDD_CCF_STRUCTURE(368,"EUCD173",6503));
		ccf_table.add(new _SDD_CCF_STRUCTURE(369,"EUCD174",6519));
		ccf_table.add(new _SDD_CCF_STRUCTURE(370,"EUCD175",6535));
		ccf_table.add(new _SDD_CCF_STRUCTURE(371,"EUCD176",6695));
		ccf_table.add(new _SDD_CCF_STRUCTURE(372,"EUCD177",6711));
		ccf_table.add(new _SDD_CCF_STRUCTURE(373,"EUCD178",6727));
		ccf_table.add(new _SDD_CCF_STRUCTURE(374,"EUCD179",6743));
		ccf_table.add(new _SDD_CCF_STRUCTURE(375,"EUCD180",6759));
		ccf_table.add(new _SDD_CCF_STRUCTURE(376,"EUCD181",6775));
		ccf_table.add(new _SDD_CCF_STRUCTURE(377,"EUCD182",6791));
		ccf_table.add(new _SDD_CCF_STRUCTURE(378,"EUCD183",6951));
		ccf_table.add(new _SDD_CCF_STRUCTURE(379,"EUCD184",6967));
		ccf_table.add(new _SDD_CCF_STRUCTURE(380,"EUCD185",6983));
		ccf_table.add(new _SDD_CCF_STRUCTURE(381,"EUCD186",6999));
		ccf_table.add(new _SDD_CCF_STRUCTURE(382,"EUCD187",7015));
	}

	/**
	 * Appends indexes 383 to 413 (31 entries), from 7031 up to 8231.
	 */
	private static void addEucd188To218() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(383,"EUCD188",7031));
		ccf_table.add(new _SDD_CCF_STRUCTURE(384,"EUCD189",7047));
		ccf_table.add(new _SDD_CCF_STRUCTURE(385,"EUCD190",7207));
		ccf_table.add(new _SDD_CCF_STRUCTURE(386,"EUCD191",7223));
		ccf_table.add(new _SDD_CCF_STRUCTURE(387,"EUCD192",7239));
		ccf_table.add(new _SDD_CCF_STRUCTURE(388,"EUCD193",7255));
		ccf_table.add(new _SDD_CCF_STRUCTURE(389,"EUCD194",7271));
		ccf_table.add(new _SDD_CCF_STRUCTURE(390,"EUCD195",7287));
		ccf_table.add(new _SDD_CCF_STRUCTURE(391,"EUCD196",7303));
		ccf_table.add(new _SDD_CCF_STRUCTURE(392,"EUCD197",7463));
		ccf_table.add(new _SDD_CCF_STRUCTURE(393,"EUCD198",7479));
		ccf_table.add(new _SDD_CCF_STRUCTURE(394,"EUCD199",7495));
		ccf_table.add(new _SDD_CCF_STRUCTURE(395,"EUCD200",7511));
		ccf_table.add(new _SDD_CCF_STRUCTURE(396,"EUCD201",7527));
		ccf_table.add(new _SDD_CCF_STRUCTURE(397,"EUCD202",7543));
		ccf_table.add(new _SDD_CCF_STRUCTURE(398,"EUCD203",7559));
		ccf_table.add(new _SDD_CCF_STRUCTURE(399,"EUCD204",7719));
		ccf_table.add(new _SDD_CCF_STRUCTURE(400,"EUCD205",7735));
		ccf_table.add(new _SDD_CCF_STRUCTURE(401,"EUCD206",7751));
		ccf_table.add(new _SDD_CCF_STRUCTURE(402,"EUCD207",7767));
		ccf_table.add(new _SDD_CCF_STRUCTURE(403,"EUCD208",7783));
		ccf_table.add(new _SDD_CCF_STRUCTURE(404,"EUCD209",7799));
		ccf_table.add(new _SDD_CCF_STRUCTURE(405,"EUCD210",7815));
		ccf_table.add(new _SDD_CCF_STRUCTURE(406,"EUCD211",7975));
		ccf_table.add(new _SDD_CCF_STRUCTURE(407,"EUCD212",7991));
		ccf_table.add(new _SDD_CCF_STRUCTURE(408,"EUCD213",8007));
		ccf_table.add(new _SDD_CCF_STRUCTURE(409,"EUCD214",8023));
		ccf_table.add(new _SDD_CCF_STRUCTURE(410,"EUCD215",8039));
		ccf_table.add(new _SDD_CCF_STRUCTURE(411,"EUCD216",8055));
		ccf_table.add(new _SDD_CCF_STRUCTURE(412,"EUCD217",8071));
		ccf_table.add(new _SDD_CCF_STRUCTURE(413,"EUCD218",8231));
	}

	/**
	 * Appends the last 34 entries, indexes 414 to 447, so the table holds 448 entries after one
	 * init on an empty list. The last value here, 9351, plus 160 gives 9511, the value of T5001.
	 * Sorted by third value, the EUCD and T entries form one unbroken sequence, even though list
	 * order puts the T block first.
	 */
	private static void addEucd219To252() {
		ccf_table.add(new _SDD_CCF_STRUCTURE(414,"EUCD219",8247));
		ccf_table.add(new _SDD_CCF_STRUCTURE(415,"EUCD220",8263));
		ccf_table.add(new _SDD_CCF_STRUCTURE(416,"EUCD221",8279));
		ccf_table.add(new _SDD_CCF_STRUCTURE(417,"EUCD222",8295));
		ccf_table.add(new _SDD_CCF_STRUCTURE(418,"EUCD223",8311));
		ccf_table.add(new _SDD_CCF_STRUCTURE(419,"EUCD224",8327));
		ccf_table.add(new _SDD_CCF_STRUCTURE(420,"EUCD225",8487));
		ccf_table.add(new _SDD_CCF_STRUCTURE(421,"EUCD226",8503));
		ccf_table.add(new _SDD_CCF_STRUCTURE(422,"EUCD227",8519));
		ccf_table.add(new _SDD_CCF_STRUCTURE(423,"EUCD228",8535));
		ccf_table.add(new _SDD_CCF_STRUCTURE(424,"EUCD229",8551));
		ccf_table.add(new _SDD_CCF_STRUCTURE(425,"EUCD230",8567));
		ccf_table.add(new _SDD_CCF_STRUCTURE(426,"EUCD231",8583));
		ccf_table.add(new _SDD_CCF_STRUCTURE(427,"EUCD232",8743));
		ccf_table.add(new _SDD_CCF_STRUCTURE(428,"EUCD233",8759));
		ccf_table.add(new _SDD_CCF_STRUCTURE(429,"EUCD234",8775));
		ccf_table.add(new _SDD_CCF_STRUCTURE(430,"EUCD235",8791));
		ccf_table.add(new _SDD_CCF_STRUCTURE(431,"EUCD236",8807));
		ccf_table.add(new _SDD_CCF_STRUCTURE(432,"EUCD237",8823));
		ccf_table.add(new _SDD_CCF_STRUCTURE(433,"EUCD238",8839));
		ccf_table.add(new _SDD_CCF_STRUCTURE(434,"EUCD239",8999));
		ccf_table.add(new _SDD_CCF_STRUCTURE(435,"EUCD240",9015));
		ccf_table.add(new _SDD_CCF_STRUCTURE(436,"EUCD241",9031));
		ccf_table.add(new _SDD_CCF_STRUCTURE(437,"EUCD242",9047));
		ccf_table.add(new _SDD_CCF_STRUCTURE(438,"EUCD243",9063));
		ccf_table.add(new _SDD_CCF_STRUCTURE(439,"EUCD244",9079));
		ccf_table.add(new _SDD_CCF_STRUCTURE(440,"EUCD245",9095));
		ccf_table.add(new _SDD_CCF_STRUCTURE(441,"EUCD246",9255));
		ccf_table.add(new _SDD_CCF_STRUCTURE(442,"EUCD247",9271));
		ccf_table.add(new _SDD_CCF_STRUCTURE(443,"EUCD248",9287));
		ccf_table.add(new _SDD_CCF_STRUCTURE(444,"EUCD249",9303));
		ccf_table.add(new _SDD_CCF_STRUCTURE(445,"EUCD250",9319));
		ccf_table.add(new _SDD_CCF_STRUCTURE(446,"EUCD251",9335));
		// Last entry appended by init. After one init on an empty list it sits at position 447,
		// which is count() - 1.
		ccf_table.add(new _SDD_CCF_STRUCTURE(447,"EUCD252",9351));
	}

	/**
	 * Must be called before any lookup. Until then ccf_table is empty, so count returns 0, get
	 * throws, get_parameter returns null and get_parameter_Number_List returns an empty list. The
	 * call order fixes where each entry lands: T fills first, EUCD fills after. Reordering the
	 * calls changes the positions that get exposes, and it can change which entry get_parameter
	 * returns if two entries share a byteNo.
	 */
	public static void init() {
		addT5001To5031();
		addT5032To5062();
		addT5063To5093();
		addT5094To5124();
		addT5125To5156();
		addT5157To5196();

		// The EUCD fills begin only after all 196 T entries are in, so EUCD001 lands at position
		// 196 when the list started empty.
		addEucd001To032();
		addEucd033To063();
		addEucd064To094();
		addEucd095To125();
		addEucd126To156();
		addEucd157To187();
		addEucd188To218();
		addEucd219To252();

	}

	/**
	 * Scans all of ccf_table and compares the argument with each entry's Parameter_Number using
	 * equals, so the match is exact and, for strings, case-sensitive. Matches are returned in
	 * table order, and the result is empty when nothing matches. The result holds references to
	 * the table's own entry objects, so changing an entry through the result changes it in the
	 * table too.
	 */
	public static List<_SDD_CCF_STRUCTURE> get_parameter_Number_List(String Parameter_Number) {
		
		// A fresh list for each call. Adding to or removing from it does not change which entries
		// ccf_table contains.
		List<_SDD_CCF_STRUCTURE> parameter = new ArrayList<_SDD_CCF_STRUCTURE>();
		
		// If ccf_table is changed while this loop runs, ArrayList's fail-fast iterator may throw
		// ConcurrentModificationException.
		Iterator<_SDD_CCF_STRUCTURE> iparam = ccf_table.iterator();
		
		while(iparam.hasNext()) {
			_SDD_CCF_STRUCTURE param = iparam.next();
			// The scan does not stop at the first hit. Every matching entry, including duplicates
			// left by a repeated init, ends up in the result.
			if(param.Parameter_Number.equals(Parameter_Number)) {
				parameter.add(param);
			}
		}
		return parameter;
	}
	
	/**
	 * Scans the whole table for an entry whose byteNo equals the argument. Because a later match
	 * overwrites an earlier one, the last matching entry in list order is returned. If no entry
	 * matches, the result is null, so callers must check for it before use.
	 */
	public static _SDD_CCF_STRUCTURE get_parameter(int byteNo) {
		// Stays null unless at least one entry matches.
		_SDD_CCF_STRUCTURE parameter = null;
		
		Iterator<_SDD_CCF_STRUCTURE> iparam = ccf_table.iterator();
		
		while(iparam.hasNext()) {
			_SDD_CCF_STRUCTURE param = iparam.next();
			// The loop has no early exit, which is why the final match rather than the first is
			// returned when byteNo values repeat. Each lookup also costs a full pass over all
			// entries.
			if(param.byteNo == byteNo) {
				parameter = param;
			}
		}
		return parameter;
	}
	
	/**
	 * Number of entries currently in ccf_table: 0 before init and 448 after one init on an empty
	 * list. Valid positions for get run from 0 to count() - 1.
	 */
	public static int count() {
		return ccf_table.size();
	}
	
	/**
	 * Returns the entry at position c in ccf_table. c must be between 0 and count() - 1, or
	 * ArrayList.get throws IndexOutOfBoundsException. In init order, get(0) is the T5001 entry,
	 * get(196) the EUCD001 entry and get(447) the EUCD252 entry.
	 */
	public static _SDD_CCF_STRUCTURE get(int c) {
		return ccf_table.get(c);
	}
	
}
