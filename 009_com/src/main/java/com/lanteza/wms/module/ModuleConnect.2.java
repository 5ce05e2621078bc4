package com.lanteza.wms.module;

/**
 * Connection module; the code here only holds two nested static lookup holders, and all their data
 * is shared across instances.
 */
public class ModuleConnect extends ModuleBase {

	/**
	 * Holds 50 fixed permutations of length 23. Their contents are only read, so any change to a
	 * value changes every lookup that goes through that table.
	 */
	static final class PermutationTables {
		static int[] permutationTable0;
		static int[] permutationTable1;
		static int[] permutationTable2;
		static int[] permutationTable3;
		static int[] permutationTable4;
		static int[] permutationTable5;
		static int[] permutationTable6;
		static int[] permutationTable7;
		static int[] permutationTable8;
		static int[] permutationTable9;
		static int[] permutationTable10;
		static int[] permutationTable11;
		static int[] permutationTable12;
		static int[] permutationTable13;
		static int[] permutationTable14;
		static int[] permutationTable15;
		static int[] permutationTable16;
		static int[] permutationTable17;
		static int[] permutationTable18;
		static int[] permutationTable19;
		static int[] permutationTable20;
		static int[] permutationTable21;
		static int[] permutationTable22;
		static int[] permutationTable23;
		static int[] permutationTable24;
		static int[] permutationTable25;
		static int[] permutationTable26;
		static int[] permutationTable27;
		static int[] permutationTable28;
		static int[] permutationTable29;
		static int[] permutationTable30;
		static int[] permutationTable31;
		static int[] permutationTable32;
		static int[] permutationTable33;
		static int[] permutationTable34;
		static int[] permutationTable35;
		static int[] permutationTable36;
		static int[] permutationTable37;
		static int[] permutationTable38;
		static int[] permutationTable39;
		static int[] permutationTable40;
		static int[] permutationTable41;
		static int[] permutationTable42;
		static int[] permutationTable43;
		static int[] permutationTable44;
		static int[] permutationTable45;
		static int[] permutationTable46;
		static int[] permutationTable47;
		static int[] permutationTable48;
		static int[] permutationTable49;
		/**
		 * Index-addressed view of the 50 tables. Entry i holds permutationTableI itself, not a
		 * copy, so a write through either name shows up under the other.
		 */
		static int[][] allPermutationTables;


		static {
			// This runs once, when the class is first initialised. The JVM finishes class
			// initialisation before any other thread can read these fields, so readers see either
			// the whole set or nothing.
			try {
				// Each table is a permutation of the indexes 0..22.
				permutationTable0 = new int[] {15, 4, 11, 22, 14, 2, 6, 5, 0, 10, 21, 3, 1, 13, 8, 12, 9, 17, 18, 16, 20, 19, 7};
				permutationTable1 = new int[] {16, 13, 15, 17, 21, 2, 8, 9, 6, 5, 14, 20, 1, 22, 3, 11, 10, 4, 0, 19, 12, 18, 7};
				permutationTable2 = new int[] {2, 12, 14, 17, 18, 3, 0, 6, 21, 10, 20, 4, 9, 16, 22, 11, 1, 7, 5, 19, 13, 8, 15};
				permutationTable3 = new int[] {1, 22, 20, 8, 6, 0, 19, 7, 14, 10, 15, 17, 11, 9, 4, 13, 3, 12, 5, 18, 21, 16, 2};
				permutationTable4 = new int[] {3, 9, 4, 1, 18, 21, 0, 15, 6, 2, 14, 19, 8, 16, 5, 11, 22, 10, 12, 7, 17, 13, 20};
				permutationTable5 = new int[] {17, 13, 7, 19, 20, 21, 2, 14, 1, 9, 8, 0, 4, 22, 10, 15, 6, 16, 12, 18, 11, 5, 3};
				permutationTable6 = new int[] {16, 21, 14, 7, 4, 13, 12, 6, 8, 15, 22, 20, 17, 3, 9, 1, 11, 5, 19, 10, 2, 18, 0};
				permutationTable7 = new int[] {6, 3, 1, 18, 7, 20, 21, 10, 9, 17, 2, 4, 0, 8, 12, 5, 22, 19, 16, 14, 11, 13, 15};
				permutationTable8 = new int[] {13, 3, 11, 16, 0, 21, 19, 7, 2, 12, 4, 15, 18, 14, 22, 9, 10, 17, 6, 8, 1, 5, 20};
				permutationTable9 = new int[] {14, 0, 19, 2, 6, 7, 16, 22, 17, 10, 15, 12, 13, 4, 18, 11, 9, 1, 5, 8, 20, 3, 21};
				permutationTable10 = new int[] {2, 20, 14, 17, 0, 12, 19, 5, 16, 8, 13, 15, 9, 18, 4, 3, 1, 7, 22, 11, 10, 6, 21};
				permutationTable11 = new int[] {2, 8, 15, 12, 16, 3, 18, 20, 11, 10, 14, 4, 9, 13, 22, 7, 17, 19, 21, 1, 6, 5, 0};
				permutationTable12 = new int[] {18, 4, 8, 7, 12, 21, 14, 20, 17, 15, 11, 1, 10, 6, 5, 2, 13, 9, 19, 22, 3, 16, 0};
				permutationTable13 = new int[] {11, 22, 15, 18, 6, 12, 4, 10, 14, 20, 13, 21, 17, 0, 16, 19, 8, 3, 2, 5, 7, 9, 1};
				permutationTable14 = new int[] {0, 20, 1, 21, 3, 6, 7, 13, 2, 11, 17, 12, 14, 18, 4, 15, 22, 8, 9, 19, 5, 10, 16};
				permutationTable15 = new int[] {1, 11, 0, 10, 12, 13, 2, 18, 3, 20, 6, 16, 17, 4, 8, 15, 5, 22, 14, 9, 21, 7, 19};
				permutationTable16 = new int[] {0, 12, 4, 14, 15, 5, 9, 11, 1, 21, 8, 2, 7, 6, 17, 19, 16, 20, 18, 13, 22, 10, 3};
				permutationTable17 = new int[] {3, 5, 7, 12, 20, 9, 19, 2, 6, 14, 16, 4, 18, 13, 21, 0, 17, 15, 11, 1, 10, 22, 8};
				permutationTable18 = new int[] {15, 14, 21, 22, 9, 20, 18, 10, 11, 12, 8, 3, 1, 7, 0, 13, 2, 17, 4, 6, 19, 16, 5};
				permutationTable19 = new int[] {21, 4, 3, 11, 15, 5, 16, 17, 20, 10, 14, 12, 9, 7, 2, 19, 13, 0, 1, 8, 22, 18, 6};
				permutationTable20 = new int[] {8, 7, 4, 17, 21, 1, 5, 6, 19, 10, 22, 11, 12, 3, 16, 0, 9, 13, 2, 18, 20, 15, 14};
				permutationTable21 = new int[] {4, 3, 9, 6, 22, 7, 19, 1, 11, 2, 17, 21, 8, 5, 16, 18, 10, 14, 0, 20, 12, 13, 15};
				permutationTable22 = new int[] {6, 1, 12, 10, 17, 15, 4, 14, 16, 5, 19, 9, 2, 11, 18, 21, 3, 8, 0, 13, 20, 7, 22};
				permutationTable23 = new int[] {1, 19, 3, 4, 10, 14, 13, 18, 9, 22, 2, 21, 15, 11, 16, 6, 20, 12, 5, 17, 8, 7, 0};
				permutationTable24 = new int[] {12, 17, 4, 9, 10, 19, 0, 2, 3, 22, 5, 1, 14, 13, 7, 6, 18, 16, 15, 8, 11, 21, 20};
				permutationTable25 = new int[] {4, 12, 6, 10, 18, 8, 11, 17, 13, 14, 1, 9, 19, 22, 20, 7, 15, 2, 5, 21, 0, 16, 3};
				permutationTable26 = new int[] {19, 13, 18, 4, 6, 7, 16, 14, 1, 8, 3, 0, 15, 9, 5, 2, 11, 20, 22, 12, 10, 21, 17};
				permutationTable27 = new int[] {19, 4, 17, 10, 9, 8, 12, 2, 21, 5, 22, 14, 3, 1, 15, 20, 6, 7, 16, 11, 0, 18, 13};
				permutationTable28 = new int[] {14, 16, 13, 5, 8, 1, 4, 12, 2, 15, 0, 21, 6, 7, 17, 3, 10, 20, 22, 11, 18, 19, 9};
				permutationTable29 = new int[] {0, 21, 1, 7, 18, 5, 20, 15, 10, 17, 8, 3, 4, 11, 19, 13, 16, 22, 2, 14, 9, 6, 12};
				permutationTable30 = new int[] {8, 19, 10, 0, 2, 12, 6, 9, 15, 20, 18, 21, 4, 17, 1, 16, 11, 14, 5, 13, 3, 22, 7};
				permutationTable31 = new int[] {0, 10, 8, 4, 20, 22, 14, 5, 1, 19, 13, 17, 7, 15, 3, 6, 9, 11, 2, 16, 12, 18, 21};
				permutationTable32 = new int[] {10, 20, 7, 0, 16, 19, 17, 13, 5, 21, 1, 9, 12, 11, 4, 15, 2, 22, 18, 6, 3, 14, 8};
				permutationTable33 = new int[] {8, 15, 20, 4, 18, 6, 0, 2, 14, 1, 7, 22, 10, 12, 5, 19, 17, 3, 11, 13, 9, 16, 21};
				permutationTable34 = new int[] {15, 16, 1, 4, 3, 20, 7, 5, 14, 9, 0, 8, 17, 12, 21, 22, 19, 18, 10, 2, 11, 13, 6};
				permutationTable35 = new int[] {21, 15, 17, 4, 20, 14, 13, 7, 9, 3, 5, 22, 2, 19, 16, 0, 6, 12, 10, 11, 1, 18, 8};
				permutationTable36 = new int[] {16, 5, 0, 9, 10, 6, 22, 2, 8, 1, 4, 12, 21, 18, 14, 7, 11, 13, 17, 3, 15, 19, 20};
				permutationTable37 = new int[] {19, 6, 16, 22, 12, 5, 20, 21, 9, 13, 7, 2, 17, 11, 15, 1, 3, 0, 10, 4, 14, 18, 8};
				permutationTable38 = new int[] {6, 18, 19, 2, 3, 4, 13, 1, 15, 21, 9, 12, 11, 17, 22, 10, 14, 16, 20, 0, 5, 7, 8};
				permutationTable39 = new int[] {20, 3, 2, 19, 12, 0, 4, 10, 17, 16, 21, 18, 1, 15, 14, 22, 13, 11, 5, 7, 6, 9, 8};
				permutationTable40 = new int[] {2, 8, 11, 15, 12, 3, 20, 5, 17, 14, 4, 7, 6, 13, 1, 22, 18, 16, 10, 19, 9, 21, 0};
				permutationTable41 = new int[] {7, 15, 17, 18, 8, 14, 1, 16, 19, 4, 6, 11, 0, 22, 21, 13, 10, 20, 12, 5, 3, 2, 9};
				permutationTable42 = new int[] {13, 20, 2, 6, 16, 19, 5, 8, 12, 10, 1, 3, 15, 21, 7, 17, 18, 14, 22, 0, 4, 9, 11};
				permutationTable43 = new int[] {10, 18, 20, 11, 6, 21, 0, 16, 13, 5, 22, 12, 8, 17, 14, 15, 1, 7, 4, 9, 3, 2, 19};
				permutationTable44 = new int[] {19, 17, 22, 0, 11, 18, 12, 14, 8, 10, 15, 13, 7, 1, 21, 2, 3, 20, 9, 6, 16, 4, 5};
				permutationTable45 = new int[] {15, 1, 17, 2, 14, 6, 4, 5, 9, 12, 20, 11, 3, 18, 13, 21, 7, 19, 22, 0, 8, 16, 10};
				permutationTable46 = new int[] {16, 0, 4, 1, 7, 10, 22, 2, 3, 6, 21, 13, 9, 11, 15, 19, 8, 5, 17, 14, 18, 12, 20};
				permutationTable47 = new int[] {2, 15, 5, 22, 16, 3, 13, 9, 21, 19, 4, 11, 14, 18, 1, 6, 8, 0, 17, 20, 10, 12, 7};
				permutationTable48 = new int[] {12, 21, 9, 7, 22, 13, 16, 17, 20, 15, 1, 18, 11, 8, 2, 5, 3, 0, 6, 19, 4, 10, 14};
				permutationTable49 = new int[] {12, 7, 3, 22, 4, 13, 18, 19, 16, 8, 5, 0, 11, 6, 20, 10, 9, 17, 15, 2, 21, 1, 14};
				// The size 50 must equal the number of tables assigned below. A larger size leaves
				// trailing null entries. A smaller one throws ArrayIndexOutOfBoundsException
				// inside this block.
				allPermutationTables = new int[50][];
				// Keep slot numbers equal to table suffixes, because callers that pick a table by
				// number rely on that match. Valid selector values run from 0 to 49.
				allPermutationTables[0] = permutationTable0;
				allPermutationTables[1] = permutationTable1;
				allPermutationTables[2] = permutationTable2;
				allPermutationTables[3] = permutationTable3;
				allPermutationTables[4] = permutationTable4;
				allPermutationTables[5] = permutationTable5;
				allPermutationTables[6] = permutationTable6;
				allPermutationTables[7] = permutationTable7;
				allPermutationTables[8] = permutationTable8;
				allPermutationTables[9] = permutationTable9;
				allPermutationTables[10] = permutationTable10;
				allPermutationTables[11] = permutationTable11;
				allPermutationTables[12] = permutationTable12;
				allPermutationTables[13] = permutationTable13;
				allPermutationTables[14] = permutationTable14;
				allPermutationTables[15] = permutationTable15;
				allPermutationTables[16] = permutationTable16;
				allPermutationTables[17] = permutationTable17;
				allPermutationTables[18] = permutationTable18;
				allPermutationTables[19] = permutationTable19;
				allPermutationTables[20] = permutationTable20;
				allPermutationTables[21] = permutationTable21;
				allPermutationTables[22] = permutationTable22;
				allPermutationTables[23] = permutationTable23;
				allPermutationTables[24] = permutationTable24;
				allPermutationTables[25] = permutationTable25;
				allPermutationTables[26] = permutationTable26;
				allPermutationTables[27] = permutationTable27;
				allPermutationTables[28] = permutationTable28;
				allPermutationTables[29] = permutationTable29;
				allPermutationTables[30] = permutationTable30;
				allPermutationTables[31] = permutationTable31;
				allPermutationTables[32] = permutationTable32;
				allPermutationTables[33] = permutationTable33;
				allPermutationTables[34] = permutationTable34;
				allPermutationTables[35] = permutationTable35;
				allPermutationTables[36] = permutationTable36;
				allPermutationTables[37] = permutationTable37;
				allPermutationTables[38] = permutationTable38;
				allPermutationTables[39] = permutationTable39;
				allPermutationTables[40] = permutationTable40;
				allPermutationTables[41] = permutationTable41;
				allPermutationTables[42] = permutationTable42;
				allPermutationTables[43] = permutationTable43;
				allPermutationTables[44] = permutationTable44;
				allPermutationTables[45] = permutationTable45;
				allPermutationTables[46] = permutationTable46;
				allPermutationTables[47] = permutationTable47;
				allPermutationTables[48] = permutationTable48;
				allPermutationTables[49] = permutationTable49;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Static holder for one shared array of name strings, kept apart from the permutation tables.
	 */
	static final class NameTable {
		/**
		 * This has no initialiser, so it stays null until some code assigns it, and readers must
		 * allow for that before indexing.
		 */
		static String[] names;
	}
}
