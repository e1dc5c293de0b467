package app.net;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.body.Body;
import app.body.CachedBody;
import app.codec.HexEncoding;
import app.errors.DecodingError;
import org.readium.r2.shared.util.Option;
import org.readium.r2.shared.util.OptionNone;
import org.readium.r2.shared.util.OptionSome;
import app.progressions.IntSpan;
import app.ranges.RangeOps;
import app.reader.ui.UnexpectedStateException;
import app.strings.StringOps;
import app.strings.TextCharsets;

public final class FontObfuscationResource extends CachedBody {
    public final Publication publication;
    public final Body resource;
    public final String href;

    public FontObfuscationResource(Publication publication, Body resource, String href) {
        super(resource);
        i6.f_2.f(resource, "resource");
        this.publication = publication;
        this.resource = resource;
        this.href = href;
    }

    @Override
    public final Object contentLength(kotlin.coroutines.Continuation continuation) {
        return this.resource.contentLength(continuation);
    }

    /**
     * Removes the font obfuscation by XOR-ing the leading bytes with the key derived
     * from the publication identifier.
     */
    @Override
    public final Object transform(Option option, kotlin.coroutines.Continuation continuation) {
        Option result;
        if (option instanceof OptionSome) {
            // The same array is XOR-ed in place and rewrapped, so the caller's buffer is modified
            // rather than copied.
            byte[] bytes = (byte[]) ((OptionSome) option).value;
            Publication publication = this.publication;
            Map lengths = publication.obfuscationLengths;
            String href = this.href;
            Integer num = (Integer) lengths.get(href);
            // An href with no entry in the map is returned as read, with no key derived at all.
            if (num != null) {
                int obfuscatedLength = num;
                // It is the href itself that is compared with this URI string. Only an exact match
                // takes the identifier-stripping branch; every other href uses the SHA-1 branch.
                boolean isAdobe = i6.f_2.a(href, "http://ns.adobe.com/pdf/enc#RC");
                String identifier = publication.identifier;
                String key;
                if (isAdobe) {
                    // For example, "urn:uuid:12ab-34cd" becomes "12ab34cd", which the hex parser
                    // below turns into the bytes 0x12 0xab 0x34 0xcd.
                    key = StringOps.replace(StringOps.replace(identifier, "urn:uuid:", ""), "-", "");
                } else {
                    i6.f_2.f(identifier, "<this>");
                    HexEncoding.ENCODER.getClass();
                    HexEncoding.DIGESTER.getClass();
                    byte[] data;
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        data = identifier.getBytes(TextCharsets.UTF_8);
                        i6.f_2.b(data, "(this as java.lang.String).getBytes(charset)");
                    } catch (UnsupportedEncodingException e5) {
                        data = identifier.getBytes(TextCharsets.UTF_8);
                        i6.f_2.b(data, "(this as java.lang.String).getBytes(charset)");
                    }
                    MessageDigest digest;
                    try {
                        // SHA-1 yields 20 bytes, so this branch always produces a 40-character key
                        // text and therefore 20 key bytes.
                        digest = MessageDigest.getInstance("SHA-1");
                        i6.f_2.b(digest, "MessageDigest.getInstance(algorithm)");
                    } catch (NoSuchAlgorithmException e6) {
                        throw new IllegalArgumentException(e6);
                    }
                    byte[] bArrDigest = digest.digest(data);
                    i6.f_2.b(bArrDigest, "getDigest(SHA_1).digest(data)");
                    char[] digits = HexEncoding.DIGITS;
                    if (digits == null) {
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(i6.f_2.p("toDigits"));
                        i6.f_2.Q(i6.f_2.class.getName(), illegalArgumentException);
                        throw illegalArgumentException;
                    }
                    int digestLength = bArrDigest.length;
                    // Each digest byte becomes two characters, so the array is twice the digest
                    // length.
                    char[] cArr = new char[digestLength << 1];
                    int out = 0;
                    for (int index = 0; index < digestLength; index++) {
                        int next = out + 1;
                        byte b5 = bArrDigest[index];
                        // The high nibble is written before the low one; for byte 0x3F the table
                        // indexes used are 3, then 15.
                        cArr[out] = digits[(b5 & 0xf0) >>> 4];
                        out += 2;
                        cArr[next] = digits[b5 & 0xf];
                    }
                    key = new String(cArr);
                }
                int keyLength = key.length();
                byte[] keyBytes = null;
                parseKey: {
                    // The key must be non-empty and of even length. Any character outside 0-9, a-f
                    // or A-F leaves keyBytes null; ':' and 'g'/'G' are the exclusive bounds just
                    // past '9' and 'f'/'F'.
                    if (keyLength != 0 && key.length() % 2 == 0) {
                        for (int index = 0; index < key.length(); index++) {
                            char cCharAt = key.charAt(index);
                            if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')
                                    && ('A' > cCharAt || cCharAt >= 'G')) {
                                break parseKey;
                            }
                        }
                        try {
                            int hexLength = key.length();
                            byte[] decoded = new byte[hexLength / 2];
                            for (int index = 0; index < hexLength; index += 2) {
                                // Two hex characters form one byte. For "a3", high is 10 << 4 =
                                // 160, plus 3 gives 163, which is stored as the signed byte -93.
                                int high = Character.digit(key.charAt(index), 16) << 4;
                                decoded[index / 2] = (byte) (Character.digit(key.charAt(index + 1), 16) + high);
                            }
                            keyBytes = decoded;
                        } catch (Exception e7) {
                        }
                    }
                }
                if (keyBytes == null || keyBytes.length == 0) {
                    DecodingError error = new DecodingError("The obfuscation key is not valid.");
                    return new OptionNone(error);
                }
                int size = bytes.length;
                IntSpan range = RangeOps.until(0, obfuscatedLength > size ? size : obfuscatedLength);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    while (true) {
                        // The key repeats cyclically: with a 20-byte key, byte 25 is XOR-ed with
                        // keyBytes[5].
                        bytes[index] ^= keyBytes[index % keyBytes.length];
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }
            result = new OptionSome(bytes);
        } else {
            // Option is expected to be either Some or None; any other subtype is treated as an
            // impossible state.
            if (!(option instanceof OptionNone)) {
                throw new UnexpectedStateException(0);
            }
            Object error = ((OptionNone) option).value;
            result = new OptionNone(error);
        }
        return result;
    }
}
