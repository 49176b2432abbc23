/*
 * Recovers a time zone ID when the class loads and builds dates in that zone. The static
 * initializer XORs a HashKey-derived seed with a constant, turns the result into a DES key, and
 * decrypts a string literal in CBC mode; the decoded, interned text becomes timeZoneId.
 * buildDateInZone then hands a US-locale Calendar for that zone to buildDate. buildDate resets the
 * calendar and sets a year, month and day on it.
 */
package com.intellij.text.dates;

import com.intellij.ide.cipher.HashKey;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateBuilder
{
	
    private static final long seed = HashKey.create(-1367352228439423601L, 8074939522153190261L, null).advance(171311272075465L);
    private static final String timeZoneId;

    static 
    {
        try
        {
            long l = seed ^ 0x112b4b3fa693L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("DES");
            // The DES key is the seed's eight bytes, most significant first
            byte keyBytes[] = new byte[8];
            keyBytes[0] = (byte)(int)(l >>> 56);
            for(int j = 1; j < 8; j++)
            {
                // For j = 1, the left shift by 8 drops the top byte, and the unsigned shift by 56
                // leaves bits 48–55 as key byte 1.
                keyBytes[j] = (byte)(int)(l << j * 8 >>> 56);
            }

            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretkeyfactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            // ISO-8859-1 maps each char from 0 to 255 to one byte, so the literal's chars become
            // the ciphertext bytes unchanged.
            timeZoneId = decodeUtf8(cipher.doFinal(""
                    .getBytes("ISO-8859-1"))).intern();
        }
        catch(Throwable throwable)
        {
            // Any failure here, checked or not, escapes the initializer, so the class fails to
            // initialize.
            throw rethrow(throwable);
        }
    }

    public static Date buildDateInZone(int i, int j, int k, long l)
    {
        l ^= seed;
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an unexpected
        // ID does not raise an error.
        return buildDate(i, j, k, Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US));
    }

    public static Date buildDate(int i, int j, int k, Calendar calendar)
    {
        // Clearing removes the time-of-day fields taken from the current moment, so the result
        // falls at midnight of the given day.
        calendar.clear();
        // The month is zero-based, so j = 11 selects December.
        calendar.set(i, j, k);
        return calendar.getTime();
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
            // Bytes below 0xC0, including stray continuation bytes, are copied as single chars
            // from 0 to 191.
            if((lead = 0xff & bytes[pos]) < 192)
            {
                chars[count++] = (char)lead;
            } else
            if(lead < 224)
            {
                // Example: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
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
                // Example: 0xE2 0x82 0xAC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
                char combined = (char)(middle | (char)(bytes[pos] & 0x3f));
                chars[count++] = combined;
            }
        }

        // count never exceeds the input length, so only the filled prefix of chars is used.
        return new String(chars, 0, count);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions pass without a
     * throws clause. The return type lets callers write "throw rethrow(...)", which tells the
     * compiler that path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
