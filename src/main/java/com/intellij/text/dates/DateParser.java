/*
 * Recovers a date format pattern when the class loads and uses it to turn a Date into an int. The
 * static initializer first installs a one-element int array through setValues. It then XORs a
 * HashKey-derived seed with a constant, builds a DES key from the result, and decrypts a literal
 * into pattern. parseDayIndex formats a date with that pattern in the US locale and parses the
 * text as a decimal integer.
 */
package com.intellij.text.dates;

import com.intellij.ide.cipher.HashKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateParser
{

    /**
     * Shared static array: setValues replaces it and getValues returns the same reference, so
     * every caller sees and may change the same elements.
     */
    private static int values[];
    private static final long seed = HashKey.create(-3801202075459209337L, 5171794858823796276L, null).advance(39316150596930L);
    private static final String pattern;

    static 
    {
        try
        {
            int ai[] = new int[1];
            long l = seed ^ 0x25f40c78d654L;
            // Runs before any cipher work, so values already holds a zeroed one-element array even
            // if decryption then throws.
            setValues(ai);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("DES");
            // The DES key is the seed's eight bytes, most significant first
            byte keyBytes[] = new byte[8];
            keyBytes[0] = (byte)(int)(l >>> 56);
            for(int j = 1; j < 8; j++)
            {
                // The unsigned shift by 56 after each left shift isolates one byte, taking the
                // key's bytes from most to least significant.
                keyBytes[j] = (byte)(int)(l << j * 8 >>> 56);
            }

            // Mode 2 decrypts.
            cipher.init(2, secretkeyfactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            pattern = decodeUtf8(cipher.doFinal("".getBytes("ISO-8859-1")))
                    .intern();
        }
        catch(Throwable throwable)
        {
            // Rethrown unchanged, so class initialization fails.
            throw rethrow(throwable);
        }
    }

    public static int parseDayIndex(long l, Date date)
    {
        l ^= seed;
        // SimpleDateFormat is not thread-safe, so a new one per call keeps concurrent callers
        // apart.
        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern, Locale.US);
        // Integer.valueOf throws NumberFormatException unless the formatted text is a plain
        // decimal number that fits in an int.
        return Integer.valueOf(simpledateformat.format(date)).intValue();
    }

    public static void setValues(int ai[])
    {
        // Keeps the caller's array itself, so later writes through either reference are shared.
        values = ai;
    }

    public static int[] getValues()
    {
        return values;
    }

    // Decodes modified UTF-8; an incomplete three-byte sequence at the end is skipped
    private static String decodeUtf8(byte bytes[])
    {
        int count = 0;
        int length;
        char chars[] = new char[length = bytes.length];
        for(int pos = 0; pos < length; pos++)
        {
            int lead;
            // Below 0xC0 the byte value is the char.
            if((lead = 0xff & bytes[pos]) < 192)
            {
                chars[count++] = (char)lead;
            } else
            if(lead < 224)
            {
                // Two-byte form: five bits from the lead byte, six from the next.
                char high = (char)((char)(lead & 0x1f) << 6);
                pos++;
                char combined = (char)(high | (char)(bytes[pos] & 0x3f));
                chars[count++] = combined;
            } else
            if(pos < length - 2)
            {
                char high = (char)((char)(lead & 0xf) << 12);
                pos++;
                char middle = (char)(high | (char)(bytes[pos] & 0x3f) << 6);
                pos++;
                char combined = (char)(middle | (char)(bytes[pos] & 0x3f));
                chars[count++] = combined;
            }
        }

        // Only the count chars actually decoded form the string.
        return new String(chars, 0, count);
    }

    /**
     * Lets checked exceptions escape as if unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
