/*
 * Collects static helpers for media parsing and request code: argument and state guards,
 * tag-prefixed logging, trace sections, MIME type lookups, XML pull-parser helpers, a WAV header
 * reader, a header signature check, a redirect-following request loop and a lazy JobServices
 * singleton. Apart from JobServices.instance the methods keep no state, and the parsing and
 * request methods reuse the guard and logging helpers here.
 */
package app.community;

import android.os.Trace;
import android.util.Log;

import androidx.annotation.Nullable;

import app.ui.dialog.TimedStrings;
import app.view.helpers.ViewHelpersKt;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaUtil {
    /**
     * Calls the handler, and while each response's URL field b is non-null it builds a new a_2
     * from that URL plus the previous request's b and c and calls again. Input and response must
     * be a_2 and b instances or the casts fail. With maxAttempts 2 and two redirects in a row, the
     * second response is returned although it still points elsewhere; below 1, a single call is
     * made and redirects are ignored.
     */
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(int maxAttempts, TInput input, j.j.a.b.i.b<TInput, TResult, TException> httpRequestHandler, j.j.a.b.j.s.a_2<TInput, TResult> responseHandler) throws TException {
        Object response;
        TInput redirectInput;
        if (maxAttempts < 1) {
            return (TResult) httpRequestHandler.a(input);
        }
        do {
            response = (TResult) httpRequestHandler.a(input);
            j.j.a.b.i.d.a_2 cctRequest = (j.j.a.b.i.d.a_2) input;
            j.j.a.b.i.d.b cctResponse = (j.j.a.b.i.d.b) response;
            URL url = cctResponse.b;
            if (url != null) {
                logDebugObject("CctTransportBackend", "Following redirect to: %s", url);
                redirectInput = (TInput) new j.j.a.b.i.d.a_2(cctResponse.b, cctRequest.b, cctRequest.c);
            } else {
                redirectInput = null;
            }
            if (redirectInput == null) {
                return (TResult) response;
            }
            input = redirectInput;
            maxAttempts--;
        } while (maxAttempts >= 1);
        return (TResult) response;
    }

    public static boolean checkVorbisHeader(int headerType, j.j.a.c.o0.j_2 header, boolean quiet) throws ParserException {
        // A value below 7 from a() fails before any q() call is made; with quiet set, each failure
        // returns false instead of throwing ParserException.
        if (header.a() < 7) {
            if (quiet) {
                return false;
            }
            throw new ParserException(ViewHelpersKt.newBuilderWithString("too short header: ").append(header.a()).toString());
        }
        // The first q() result is compared with headerType; the error shows headerType in hex.
        if (header.q() != headerType) {
            if (quiet) {
                return false;
            }
            throw new ParserException(ViewHelpersKt.newBuilderWithString("expected header type ").append(Integer.toHexString(headerType)).toString());
        }
        // Six further q() results must match, in order, the characters named in the error below.
        // && stops at the first mismatch, so the later calls are skipped.
        if (header.q() == 118 && header.q() == 111 && header.q() == 114 && header.q() == 98 && header.q() == 105 && header.q() == 115) {
            return true;
        }
        if (!quiet) {
            throw new ParserException("expected characters 'vorbis'");
        }
        return false;
    }

    /**
     * Opens a section only while s_2.a is at least 18; endTraceSection tests the same condition.
     */
    public static void beginTraceSection(String sectionName) {
        if (j.j.a.c.o0.s_2.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * start is inclusive and limit exclusive, e.g. index 5 with start 0 and limit 5 throws. The
     * index is returned so the check can be used inline.
     */
    public static int checkIndexInRange(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void logDebugObject(String tag, String format, Object arg) {
        Log.d(toLogTag(tag), String.format(format, arg));
    }

    public static void logDebugFormatted(String tag, String format, Object... args) {
        Log.d(toLogTag(tag), String.format(format, args));
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(toLogTag(tag), message, throwable);
    }

    public static void endTraceSection() {
        if (j.j.a.c.o0.s_2.a >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Returns the value of the first attribute whose name equals attributeName, or null when none
     * matches or there are no attributes.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String attributeName) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (attributeName.equals(xmlPullParser.getAttributeName(i))) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Both eac3 strings map to the same value; any unlisted type gives 0.
     */
    public static int getMimeTypeId(String mimeType) {
        switch (mimeType) {
            case "audio/vnd.dts.hd":
                return 8;
            case "audio/eac3-joc":
            case "audio/eac3":
                return 6;
            case "audio/vnd.dts":
                return 7;
            case "audio/ac3":
                return 5;
            case "audio/true-hd":
                return 14;
            default:
                return 0;
        }
    }

    public static String toLogTag(String tag) {
        return ViewHelpersKt.concatStrings("TransportRuntime.", tag);
    }

    /**
     * Returns the part before the first '/', e.g. "audio/ac3" gives "audio". Null passes through
     * as null, and a string without a slash throws IllegalArgumentException.
     */
    public static String getMimeTopType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slashIndex = mimeType.indexOf(47);
        if (slashIndex != -1) {
            return mimeType.substring(0, slashIndex);
        }
        throw new IllegalArgumentException(ViewHelpersKt.concatStrings("Invalid mime type: ", mimeType));
    }

    public static void logInfo(String tag, String message) {
        Log.i(toLogTag(tag), message);
    }

    /**
     * Null yields false because getMimeTopType returns null for it, but a type without a slash
     * throws.
     */
    public static boolean isAudioMimeType(String mimeType) {
        return "audio".equals(getMimeTopType(mimeType));
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG, so text or end events return false even with a
        // matching name.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(name);
    }

    public static boolean isVideoMimeType(String mimeType) {
        return "video".equals(getMimeTopType(mimeType));
    }

    /**
     * Alternates characters, starting with first, which must be as long as second or one longer:
     * "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleaveStrings(String first, String second) {
        int lengthDifference = first.length() - second.length();
        if (lengthDifference >= 0 && lengthDifference <= 1) {
            StringBuilder sb = new StringBuilder(first.length() + second.length());
            for (int i = 0; i < first.length(); i++) {
                sb.append(first.charAt(i));
                if (second.length() > i) {
                    sb.append(second.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Returns null when the outer chunk id is not h("RIFF"), riffFormat is not h("WAVE"), the
     * format type is unsupported or no encoding results. It throws when the fmt chunk size is
     * below 16 or the block alignment disagrees.
     */
    public static j.j.a.c.g0.t.b parseWavHeader(j.j.a.c.g0.b extractorInput) throws IOException, InterruptedException {
        Objects.requireNonNull(extractorInput);
        j.j.a.c.o0.j_2 parsableByteArray = new j.j.a.c.o0.j_2(16);
        if (j.j.a.c.g0.t.c.a(extractorInput, parsableByteArray).a != j.j.a.c.o0.s_2.h("RIFF")) {
            return null;
        }
        extractorInput.c(parsableByteArray.a, 0, 4, false);
        parsableByteArray.A(0);
        int riffFormat = parsableByteArray.e();
        if (riffFormat != j.j.a.c.o0.s_2.h("WAVE")) {
            Log.e("WavHeaderReader", "Unsupported RIFF format: " + riffFormat);
            return null;
        }
        j.j.a.c.g0.t.c chunkHeader = j.j.a.c.g0.t.c.a(extractorInput, parsableByteArray);
        // Each chunk before the one whose id equals h("fmt ") is passed over by handing its size
        // field b to extractorInput.a, then the next header is taken.
        while (chunkHeader.a != j.j.a.c.o0.s_2.h("fmt ")) {
            extractorInput.a((int) chunkHeader.b, false);
            chunkHeader = j.j.a.c.g0.t.c.a(extractorInput, parsableByteArray);
        }
        // The fixed count of 16 passed to c below needs chunk size b of at least 16; otherwise
        // IllegalStateException is thrown.
        checkState(chunkHeader.b >= 16);
        extractorInput.c(parsableByteArray.a, 0, 16, false);
        parsableByteArray.A(0);
        int formatType = parsableByteArray.j();
        int channelCount = parsableByteArray.j();
        int sampleRate = parsableByteArray.i();
        int averageBytesPerSecond = parsableByteArray.i();
        int blockAlignment = parsableByteArray.j();
        int bitsPerSample = parsableByteArray.j();
        // For example, 2 channels at 16 bits give 2*16/8 = 4; any other blockAlignment throws
        // ParserException.
        int expectedBlockAlignment = (channelCount * bitsPerSample) / 8;
        if (blockAlignment != expectedBlockAlignment) {
            throw new ParserException(ViewHelpersKt.concatTwoInts("Expected block alignment: ", expectedBlockAlignment, "; got: ", blockAlignment));
        }
        int encoding;
        // Types 1 and 65534 take their encoding from s_2.i(bitsPerSample). Type 3 gets 4 only at
        // 32 bits and 0 otherwise. Other types return null.
        if (formatType != 1) {
            if (formatType == 3) {
                encoding = bitsPerSample != 32 ? 0 : 4;
            } else {
                if (formatType != 65534) {
                    Log.e("WavHeaderReader", "Unsupported WAV format type: " + formatType);
                    return null;
                }
                encoding = j.j.a.c.o0.s_2.i(bitsPerSample);
            }
        } else {
            encoding = j.j.a.c.o0.s_2.i(bitsPerSample);
        }
        if (encoding != 0) {
            // Passes the chunk size minus the 16 already handed to c, so the rest of the fmt chunk
            // is dealt with before returning.
            extractorInput.a(((int) chunkHeader.b) - 16, false);
            return new j.j.a.c.g0.t.b(channelCount, sampleRate, averageBytesPerSecond, blockAlignment, bitsPerSample, encoding);
        }
        Log.e("WavHeaderReader", "Unsupported WAV bit depth " + bitsPerSample + " for type " + formatType);
        return null;
    }

    /**
     * The second null test, under the JobServices.class lock, stops a thread that waited for the
     * lock from building another instance.
     */
    public static JobServices getInstance() {
        if (JobServices.instance == null) {
            synchronized (JobServices.class) {
                if (JobServices.instance == null) {
                    JobServices.instance = new JobServices();
                }
            }
        }
        return JobServices.instance;
    }

    @Nullable
    public static String getMimeTypeFromCodecId(int objectType) {
        if (objectType != 64) {
            if (objectType == 165) {
                return "audio/ac3";
            }
            if (objectType == 166) {
                return "audio/eac3";
            }
            switch (objectType) {
                case 32:
                    return "video/mp4v-es";
                case 33:
                    return "video/avc";
                case 35:
                    return "video/hevc";
                default:
                    switch (objectType) {
                        case 96:
                        case 97:
                            return "video/mpeg2";
                        case 102:
                        case 103:
                        case 104:
                            return "audio/mp4a-latm";
                        case 105:
                        case 107:
                            return "audio/mpeg";
                        default:
                            switch (objectType) {
                                case 169:
                                case 172:
                                    return "audio/vnd.dts";
                                case 170:
                                case 171:
                                    return "audio/vnd.dts.hd";
                                case 173:
                                    return "audio/opus";
                                default:
                                    return null;
                            }
                    }
            }
        }
        return "audio/mp4a-latm";
    }

    /**
     * Counts bit length, not set bits: 5 (binary 101) gives 3 and 8 gives 4. Zero and negative
     * values give 0 because the loop needs value > 0.
     */
    public static int countBits(int value) {
        int bitCount = 0;
        while (value > 0) {
            bitCount++;
            value >>>= 1;
        }
        return bitCount;
    }
}
