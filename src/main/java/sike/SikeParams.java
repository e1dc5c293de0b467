/*
 * Builds parameter objects for four security levels. When tables are requested, the constructor
 * loads that level's properties file, reads fixed-length int arrays, byte arrays and byte tables
 * from it through PropertyReader, and then sizes long work buffers from the last path entry. All
 * of this happens inside the constructor, and the eight static constants run it during class
 * initialization, so the first use of the class reads four files. Any other level matches no case
 * and yields an object without reading anything.
 */
package sike;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import config.PropertyReader;

/**
 * SIKE parameter sets for security levels 434, 503, 610 and 751. The *_WITH_TABLES constants
 * also load that level's precomputed data.
 */
public final class SikeParams {
	/**
	 * These constants are built during class initialization. An IllegalStateException from a table
	 * load therefore surfaces as ExceptionInInitializerError on first use of SikeParams.
	 */
	public static final SikeParams PARAMS_434 = new SikeParams(434, false);
	public static final SikeParams PARAMS_503 = new SikeParams(503, false);
	public static final SikeParams PARAMS_610 = new SikeParams(610, false);
	public static final SikeParams PARAMS_751 = new SikeParams(751, false);
	/**
	 * Class initialization stops at the first failure, so a broken p434.properties keeps the 503,
	 * 610 and 751 files from being read.
	 */
	public static final SikeParams PARAMS_434_WITH_TABLES = new SikeParams(434, true);
	public static final SikeParams PARAMS_503_WITH_TABLES = new SikeParams(503, true);
	public static final SikeParams PARAMS_610_WITH_TABLES = new SikeParams(610, true);
	public static final SikeParams PARAMS_751_WITH_TABLES = new SikeParams(751, true);

	/**
	 * With useTables false, each case goes straight to break, so the four plain constants do no
	 * I/O.
	 */
	public SikeParams(int securityLevel, boolean useTables) {
		// A level other than 434, 503, 610 or 751 matches no case, and the constructor returns
		// without error.
		switch (securityLevel) {
		case 434: {
			if (useTables) {
				// The name is relative, so it resolves in the sike package beside Sike434Base.
				// Each level uses its own Base class and file.
				var inputStream = Sike434Base.class.getResourceAsStream("p434.properties");
				var properties = new Properties();
				// try-with-resources closes the stream even when load fails. If the resource is
				// missing, getResourceAsStream returns null, the try skips closing it, and
				// Properties.load throws NullPointerException, which the IOException handler does
				// not catch.
				try (inputStream) {
					properties.load(inputStream);
				} catch (IOException error) {
					// The IOException is kept as the cause, and its message is appended.
					throw new IllegalStateException("unable to load Picnic properties: " + error.getMessage(), error);
				}
				// ph2Path[54] below reads the last entry, so this array must hold at least 55
				// values, matching the count requested here.
				var ph2Path = PropertyReader.readIntArray(properties, "ph2_path", 55);
				var ph3Path = PropertyReader.readIntArray(properties, "ph3_path", 47);
				// Lengths follow the per-level unit given as readByteTable's last argument, which
				// is 7 here: A_gen is 6 units, XQB3 2, A_basis_zero 8, B_gen_3_tors 16 and
				// u_entang 2, and the same ratios hold at every level.
				var A_gen = PropertyReader.readBytes(properties, "A_gen", 42);
				var B_gen = PropertyReader.readBytes(properties, "B_gen", 42);
				var XQB3 = PropertyReader.readBytes(properties, "XQB3", 14);
				var A_basis_zero = PropertyReader.readBytes(properties, "A_basis_zero", 56);
				var B_basis_zero = PropertyReader.readBytes(properties, "B_basis_zero", 56);
				var B_gen_3_tors = PropertyReader.readBytes(properties, "B_gen_3_tors", 112);
				// Only this level reads g_phiR_phiS_re and g_phiR_phiS_im, and it omits
				// Montgomery_R2 and Montgomery_one, so p434.properties needs a different key set
				// from the other files.
				var g_R_S_im = PropertyReader.readBytes(properties, "g_R_S_im", 7);
				var g_phiR_phiS_re = PropertyReader.readBytes(properties, "g_phiR_phiS_re", 7);
				var g_phiR_phiS_im = PropertyReader.readBytes(properties, "g_phiR_phiS_im", 7);
				var Montgomery_RB1 = PropertyReader.readBytes(properties, "Montgomery_RB1", 7);
				var Montgomery_RB2 = PropertyReader.readBytes(properties, "Montgomery_RB2", 7);
				var threeinv = PropertyReader.readBytes(properties, "threeinv", 7);
				var u_entang = PropertyReader.readBytes(properties, "u_entang", 14);
				var u0_entang = PropertyReader.readBytes(properties, "u0_entang", 14);
				// The row counts 17 and 34 are the same at every level; only the trailing unit
				// changes.
				var table_r_qr = PropertyReader.readByteTable(properties, "table_r_qr", 17, 7);
				var table_r_qnr = PropertyReader.readByteTable(properties, "table_r_qnr", 17, 7);
				var table_v_qr = PropertyReader.readByteTable(properties, "table_v_qr", 34, 7);
				var table_v_qnr = PropertyReader.readByteTable(properties, "table_v_qnr", 34, 7);
				// Unlike the other reads, readIndexes takes no key name, and its 20 is the same at
				// every level.
				var indexes = PropertyReader.readIndexes(properties, 20, 7);
				var T_tate3 = PropertyReader.readBytes(properties, "T_tate3", 5740);
				// T_tate2_firststep_P and T_tate2_firststep_Q are 4 units at every level, 28 here;
				// the larger tables keep no such fixed ratio.
				var T_tate2_firststep_P = PropertyReader.readBytes(properties, "T_tate2_firststep_P", 28);
				var T_tate2_P = PropertyReader.readBytes(properties, "T_tate2_P", 4494);
				var T_tate2_firststep_Q = PropertyReader.readBytes(properties, "T_tate2_firststep_Q", 28);
				var T_tate2_Q = PropertyReader.readBytes(properties, "T_tate2_Q", 4494);
				var ph2_T = PropertyReader.readBytes(properties, "ph2_T", 6048);
				// This level and 751 read two ph3 tables, ph3_T1 and ph3_T2; 503 and 610 read a
				// single ph3_T.
				var ph3_T1 = PropertyReader.readBytes(properties, "ph3_T1", 8372);
				var ph3_T2 = PropertyReader.readBytes(properties, "ph3_T2", 8372);
				// Both buffers are sized in int arithmetic from the last ph2 path entry plus 423,
				// doubled; an entry of 100 gives (100 + 423) * 2 = 1046 longs. An entry below -423
				// gives a negative size and NegativeArraySizeException.
				var workingStructureSize = (ph2Path[54] + 423) * 2;
				var buffer = new long[workingStructureSize];
				var buffer2 = new long[workingStructureSize];
				// Only this level allocates a third buffer, sized from the last ph3Path entry,
				// index 46 of 47, plus 584 and doubled.
				var buffer3 = new long[(ph3Path[46] + 584) * 2];
			}
			// Without this break, a 434 request with tables would fall into the 503 case and load
			// p503.properties as well.
			break;
		}
		case 503: {
			if (useTables) {
				// Same steps as 434, with p503.properties and a unit of 8; failures surface the
				// same way.
				var inputStream = Sike503Base.class.getResourceAsStream("p503.properties");
				var properties = new Properties();
				try (inputStream) {
					properties.load(inputStream);
				} catch (IOException error) {
					throw new IllegalStateException("unable to load Picnic properties: " + error.getMessage(), error);
				}
				// ph2Path[50] below is the last of the 51 entries requested.
				var ph2Path = PropertyReader.readIntArray(properties, "ph2_path", 51);
				var ph3Path = PropertyReader.readIntArray(properties, "ph3_path", 54);
				var A_gen = PropertyReader.readBytes(properties, "A_gen", 48);
				var B_gen = PropertyReader.readBytes(properties, "B_gen", 48);
				var XQB3 = PropertyReader.readBytes(properties, "XQB3", 16);
				var A_basis_zero = PropertyReader.readBytes(properties, "A_basis_zero", 64);
				var B_basis_zero = PropertyReader.readBytes(properties, "B_basis_zero", 64);
				var B_gen_3_tors = PropertyReader.readBytes(properties, "B_gen_3_tors", 128);
				var g_R_S_im = PropertyReader.readBytes(properties, "g_R_S_im", 8);
				// Montgomery_R2 and Montgomery_one are read at 503, 610 and 751, but not at 434.
				var Montgomery_R2 = PropertyReader.readBytes(properties, "Montgomery_R2", 8);
				var Montgomery_RB1 = PropertyReader.readBytes(properties, "Montgomery_RB1", 8);
				var Montgomery_RB2 = PropertyReader.readBytes(properties, "Montgomery_RB2", 8);
				var Montgomery_one = PropertyReader.readBytes(properties, "Montgomery_one", 8);
				var threeinv = PropertyReader.readBytes(properties, "threeinv", 8);
				var u_entang = PropertyReader.readBytes(properties, "u_entang", 16);
				var u0_entang = PropertyReader.readBytes(properties, "u0_entang", 16);
				var table_r_qr = PropertyReader.readByteTable(properties, "table_r_qr", 17, 8);
				var table_r_qnr = PropertyReader.readByteTable(properties, "table_r_qnr", 17, 8);
				var table_v_qr = PropertyReader.readByteTable(properties, "table_v_qr", 34, 8);
				var table_v_qnr = PropertyReader.readByteTable(properties, "table_v_qnr", 34, 8);
				var indexes = PropertyReader.readIndexes(properties, 20, 8);
				var T_tate3 = PropertyReader.readBytes(properties, "T_tate3", 7616);
				var T_tate2_firststep_P = PropertyReader.readBytes(properties, "T_tate2_firststep_P", 32);
				var T_tate2_P = PropertyReader.readBytes(properties, "T_tate2_P", 5952);
				var T_tate2_firststep_Q = PropertyReader.readBytes(properties, "T_tate2_firststep_Q", 32);
				var T_tate2_Q = PropertyReader.readBytes(properties, "T_tate2_Q", 5952);
				var ph2_T = PropertyReader.readBytes(properties, "ph2_T", 12800);
				// A single ph3_T is read here, not the ph3_T1 and ph3_T2 pair that 434 and 751
				// read.
				var ph3_T = PropertyReader.readBytes(properties, "ph3_T", 11024);
				// The offset here is 783, so a last entry of 100 gives (100 + 783) * 2 = 1766
				// longs for each buffer.
				var workingStructureSize = (ph2Path[50] + 783) * 2;
				var buffer = new long[workingStructureSize];
				// No ph3-based buffer is allocated at this level.
				var buffer2 = new long[workingStructureSize];
			}
			break;
		}
		case 610: {
			if (useTables) {
				// Same steps, with p610.properties and a unit of 10.
				var inputStream = Sike610Base.class.getResourceAsStream("p610.properties");
				var properties = new Properties();
				try (inputStream) {
					properties.load(inputStream);
				} catch (IOException error) {
					throw new IllegalStateException("unable to load Picnic properties: " + error.getMessage(), error);
				}
				// ph2Path[61] below is the last of the 62 entries requested.
				var ph2Path = PropertyReader.readIntArray(properties, "ph2_path", 62);
				var ph3Path = PropertyReader.readIntArray(properties, "ph3_path", 65);
				var A_gen = PropertyReader.readBytes(properties, "A_gen", 60);
				var B_gen = PropertyReader.readBytes(properties, "B_gen", 60);
				var XQB3 = PropertyReader.readBytes(properties, "XQB3", 20);
				var A_basis_zero = PropertyReader.readBytes(properties, "A_basis_zero", 80);
				var B_basis_zero = PropertyReader.readBytes(properties, "B_basis_zero", 80);
				var B_gen_3_tors = PropertyReader.readBytes(properties, "B_gen_3_tors", 160);
				var g_R_S_im = PropertyReader.readBytes(properties, "g_R_S_im", 10);
				var Montgomery_R2 = PropertyReader.readBytes(properties, "Montgomery_R2", 10);
				var Montgomery_RB1 = PropertyReader.readBytes(properties, "Montgomery_RB1", 10);
				var Montgomery_RB2 = PropertyReader.readBytes(properties, "Montgomery_RB2", 10);
				var Montgomery_one = PropertyReader.readBytes(properties, "Montgomery_one", 10);
				var threeinv = PropertyReader.readBytes(properties, "threeinv", 10);
				var u_entang = PropertyReader.readBytes(properties, "u_entang", 20);
				var u0_entang = PropertyReader.readBytes(properties, "u0_entang", 20);
				var table_r_qr = PropertyReader.readByteTable(properties, "table_r_qr", 17, 10);
				var table_r_qnr = PropertyReader.readByteTable(properties, "table_r_qnr", 17, 10);
				var table_v_qr = PropertyReader.readByteTable(properties, "table_v_qr", 34, 10);
				var table_v_qnr = PropertyReader.readByteTable(properties, "table_v_qnr", 34, 10);
				var indexes = PropertyReader.readIndexes(properties, 20, 10);
				var T_tate3 = PropertyReader.readBytes(properties, "T_tate3", 11500);
				var T_tate2_firststep_P = PropertyReader.readBytes(properties, "T_tate2_firststep_P", 40);
				var T_tate2_P = PropertyReader.readBytes(properties, "T_tate2_P", 9090);
				var T_tate2_firststep_Q = PropertyReader.readBytes(properties, "T_tate2_firststep_Q", 40);
				var T_tate2_Q = PropertyReader.readBytes(properties, "T_tate2_Q", 9090);
				var ph2_T = PropertyReader.readBytes(properties, "ph2_T", 19520);
				var ph3_T = PropertyReader.readBytes(properties, "ph3_T", 16640);
				// The offset at this level is 959, so a last entry of 100 gives (100 + 959) * 2 =
				// 2118 longs.
				var workingStructureSize = (ph2Path[61] + 959) * 2;
				// buffer2 is allocated before buffer here; both get the same size, so the order
				// has no effect.
				var buffer2 = new long[workingStructureSize];
				var buffer = new long[workingStructureSize];
			}
			break;
		}
		case 751: {
			if (useTables) {
				// Same steps, with p751.properties and a unit of 12; ph2_path has 94 entries and
				// ph3_path has 81.
				var inputStream = Sike751Base.class.getResourceAsStream("p751.properties");
				var properties = new Properties();
				try (inputStream) {
					properties.load(inputStream);
				} catch (IOException error) {
					throw new IllegalStateException("unable to load Picnic properties: " + error.getMessage(), error);
				}
				var ph2Path = PropertyReader.readIntArray(properties, "ph2_path", 94);
				var ph3Path = PropertyReader.readIntArray(properties, "ph3_path", 81);
				var A_gen = PropertyReader.readBytes(properties, "A_gen", 72);
				var B_gen = PropertyReader.readBytes(properties, "B_gen", 72);
				var XQB3 = PropertyReader.readBytes(properties, "XQB3", 24);
				var A_basis_zero = PropertyReader.readBytes(properties, "A_basis_zero", 96);
				var B_basis_zero = PropertyReader.readBytes(properties, "B_basis_zero", 96);
				var B_gen_3_tors = PropertyReader.readBytes(properties, "B_gen_3_tors", 192);
				var g_R_S_im = PropertyReader.readBytes(properties, "g_R_S_im", 12);
				var Montgomery_R2 = PropertyReader.readBytes(properties, "Montgomery_R2", 12);
				var Montgomery_RB1 = PropertyReader.readBytes(properties, "Montgomery_RB1", 12);
				var Montgomery_RB2 = PropertyReader.readBytes(properties, "Montgomery_RB2", 12);
				var Montgomery_one = PropertyReader.readBytes(properties, "Montgomery_one", 12);
				var threeinv = PropertyReader.readBytes(properties, "threeinv", 12);
				var u_entang = PropertyReader.readBytes(properties, "u_entang", 24);
				var u0_entang = PropertyReader.readBytes(properties, "u0_entang", 24);
				var table_r_qr = PropertyReader.readByteTable(properties, "table_r_qr", 17, 12);
				var table_r_qnr = PropertyReader.readByteTable(properties, "table_r_qnr", 17, 12);
				var table_v_qr = PropertyReader.readByteTable(properties, "table_v_qr", 34, 12);
				var table_v_qnr = PropertyReader.readByteTable(properties, "table_v_qnr", 34, 12);
				var indexes = PropertyReader.readIndexes(properties, 20, 12);
				var T_tate3 = PropertyReader.readBytes(properties, "T_tate3", 17184);
				var T_tate2_firststep_P = PropertyReader.readBytes(properties, "T_tate2_firststep_P", 48);
				var T_tate2_P = PropertyReader.readBytes(properties, "T_tate2_P", 13320);
				var T_tate2_firststep_Q = PropertyReader.readBytes(properties, "T_tate2_firststep_Q", 48);
				var T_tate2_Q = PropertyReader.readBytes(properties, "T_tate2_Q", 13320);
				var ph2_T = PropertyReader.readBytes(properties, "ph2_T", 17856);
				// Like 434, this level reads the ph3 pair, ph3_T1 and ph3_T2, each 24960 bytes.
				var ph3_T1 = PropertyReader.readBytes(properties, "ph3_T1", 24960);
				var ph3_T2 = PropertyReader.readBytes(properties, "ph3_T2", 24960);
				// The offset is 735, and index 93 is the last of the 94 entries; a last entry of
				// 100 gives (100 + 735) * 2 = 1670 longs.
				var workingStructureSize = (ph2Path[93] + 735) * 2;
				var buffer = new long[workingStructureSize];
				var buffer2 = new long[workingStructureSize];
			}
			break;
		}
		}
	}
}
