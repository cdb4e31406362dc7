package logging.core;

import java.util.Arrays;

public abstract class Base58 {
    public static final char[] alphabet =
            "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char zeroChar = alphabet[0];

    /**
     * Example: {0, 1} has one leading zero, the 1 encodes as "2", giving "12". Empty input gives
     * "".
     */
    public static String encode(byte[] data) {
        if (data.length == 0) return "";

        // Count leading zeros
        int leadingZeros = 0;
        while (leadingZeros < data.length && data[leadingZeros] == 0) {
            leadingZeros++;
        }

        // Copy the input array so we don't modify it
        byte[] input = Arrays.copyOf(data, data.length);

        // The result will have at most 2x the number of digits
        char[] result = new char[input.length * 2];
        int outputStart = result.length;

        for (int startAt = leadingZeros; startAt < input.length; ) {
            int remainder = 0;
            for (int i = startAt; i < input.length; i++) {
                // Divides the base-256 number by 58; the remainder is the next base-58 digit,
                // least significant first.
                int temp = remainder * 256 + (input[i] & 0xFF);
                input[i] = (byte) (temp / 58);
                remainder = temp % 58;
            }
            result[--outputStart] = alphabet[(byte) remainder];

            // Skip leading zeros again
            if (input[startAt] == 0) {
                startAt++;
            }
        }

        // Skip leading zeros in result
        while (outputStart < result.length && result[outputStart] == zeroChar) {
            outputStart++;
        }

        // Add the leading zeros back
        while (--leadingZeros >= 0) {
            result[--outputStart] = zeroChar;
        }

        return new String(result, outputStart, result.length - outputStart);
    }
}
