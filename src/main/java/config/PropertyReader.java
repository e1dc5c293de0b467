package config;

import java.util.Properties;

/**
 * BouncyCastle's SIKE table reader (sike.Internal, package-private there): each property holds
 * comma-separated numbers, hex longs for the tables and decimal ints for the paths.
 */
public abstract class PropertyReader {

    public static int[] readIntArray(Properties properties, String key, int size) {
        String[] values = properties.getProperty(key).split(",");
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = Integer.parseInt(values[i].trim());
        }
        return result;
    }

    public static long[] readBytes(Properties properties, String key, int size) {
        return readLongs(properties.getProperty(key).split(","), 0, size);
    }

    public static long[][] readByteTable(Properties properties, String key, int rows, int width) {
        String[] values = properties.getProperty(key).split(",");
        long[][] result = new long[rows][];
        for (int i = 0; i < rows; i++) {
            result[i] = readLongs(values, i * width, width);
        }
        return result;
    }

    public static long[][][] readIndexes(Properties properties, int count, int width) {
        String[] values = properties.getProperty("v_3_torsion").split(",");
        long[][][] result = new long[count][2][];
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < 2; j++) {
                result[i][j] = readLongs(values, (i * 2 + j) * width, width);
            }
        }
        return result;
    }

    private static long[] readLongs(String[] values, int from, int size) {
        long[] result = new long[size];
        for (int i = 0; i < size; i++) {
            result[i] = Long.parseUnsignedLong(values[from + i].trim(), 16);
        }
        return result;
    }
}
