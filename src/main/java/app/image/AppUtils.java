/*
 * Static helpers for image decoding and display: precondition checks, byte readers for image
 * headers, file and directory upkeep, drawable wiring, a one-time native library load, and a
 * reader for the dynamic section of an ELF file. The stream readers consume bytes from wherever
 * the caller's stream currently stands, so the caller must first position the stream at the field
 * to read, and each call moves it forward. readNeededLibraries is built on readFullyAt and
 * readUInt32At, which all share one caller-owned ByteBuffer whose byte order is fixed before the
 * multi-byte reads. The option arrays for form fields stand apart from the rest, and each of them
 * is built anew on every call.
 */
package app.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.facebook.common.file.FileUtils;

import com.facebook.common.file.FileTreeVisitor;
import com.facebook.common.internal.Objects.ToStringHelper;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.SimpleDataSource;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.drawee.drawable.TransformAwareDrawable;
import com.facebook.drawee.drawable.ArrayDrawable;
import com.facebook.drawee.drawable.TransformCallback;
import android.graphics.drawable.AnimationDrawable;
import com.facebook.drawee.drawable.ScalingUtils.ScaleType;
import com.facebook.drawee.drawable.ForwardingDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Final, with only static members; its only mutable state is the two public static fields, and
 * nativeLoaded is the only one that the shown methods read or write.
 */
public final class AppUtils {

    /**
     * Set only after NativeLoader.loadLibrary returns normally inside loadNativeLibrary, so a load
     * that throws leaves it false and the next call tries again. It is public and mutable, so any
     * code can reset it. loadNativeLibrary reads and writes it only while holding the AppUtils
     * class lock, and code that touches it outside that lock gets no such coordination.
     */
    public static boolean nativeLoaded = false;
    public static ScheduledExecutorService scheduledExecutor = null;

    /**
     * Builds a new array on each call, so a caller may sort or edit the result without affecting
     * later calls. The prompt entry is at the last index rather than the first, unlike the year
     * and degree arrays. Code that treats one position as the unselected choice must use the index
     * that fits this particular array.
     */
    public static String[] getIndustryOptions() {
        return new String[]{
                "Banking",
                "Manufacturing industry",
                "Financial services",
                "Insurance industry",
                "EdTech industry",
                "Ecommerce industry",
                "Media and entertainment",
                "Retail industry",
                "Pharmaceutical/Healthcare",
                "Food industry",
                "Travel industry",
                "Others",
                "Select the type of industry"
        };
    }

    /**
     * Skips the requested count unless the stream ends first, and returns how many bytes were
     * actually passed over. InputStream.skip may return 0 without the stream being at its end, so
     * a result of zero or less is checked with a single read(): -1 means end of stream and stops
     * the loop, and any other value means one byte was consumed. Example: bytes = 10 on a stream
     * with 6 bytes left returns 6; bytes = 0 returns 0 without touching the stream.
     */
    public static long skipFully(InputStream inputStream, long bytes) throws IOException {
        // A negative count is rejected with an IllegalArgumentException before any byte is
        // consumed, so the loop below only ever counts down toward zero.
        checkArgument(bytes >= 0);
        long remainingBytes = bytes;
        while (remainingBytes > 0) {
            // skip may pass over fewer bytes than asked, so the loop subtracts each partial result
            // and asks again for what is left until remainingBytes reaches 0.
            long skipped = inputStream.skip(remainingBytes);
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    // reached the end of stream
                    break;
                } else {
                    skipped = 1; // read() consumed a byte
                }
            }
            remainingBytes -= skipped;
        }
        // The difference between requested and remaining bytes. It equals bytes when the loop
        // finished normally and is smaller only when the end-of-stream branch broke out early.
        return bytes - remainingBytes;
    }

    /**
     * Returns the reference unchanged, so the check can wrap an assignment or an argument in
     * place. String.valueOf turns a null errorMessage into the text null instead of failing while
     * the exception is being built.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * The first two entries are not years. They are followed by years in descending order and a
     * closing entry for anything earlier. The prompt is at index 0 here, unlike the industry, role
     * and gender arrays, and a new array is built on each call.
     */
    public static String[] getYearOptions() {
        return new String[]{
                "Select year",
                "Not pursuing graduation",
                "2026",
                "2025",
                "2024",
                "2023",
                "2022",
                "2021",
                "2020",
                "2019",
                "2018",
                "2017",
                "2016",
                "2015",
                "2014",
                "2013",
                "2012",
                "2011",
                "2010",
                "Graduated before 2010",
        };
    }

    /**
     * Resolves a drawable-reference attribute from styled attributes. getResourceId returns the
     * given default 0 when the attribute is absent or is not a resource reference. 0 is never a
     * valid resource id, so that case yields null instead of a lookup that would throw
     * Resources.NotFoundException.
     */
    public static Drawable getDrawableAttr(Context ctx, TypedArray a, int index) {
        Drawable d;
        int id = a.getResourceId(index, 0);
        if (id == 0) {
            d = null;
        } else {
            // Loads through the context's Resources without passing a theme, so theme attributes
            // inside the drawable are not resolved against the caller's theme. Each call inflates
            // a drawable again rather than reusing an earlier result.
            d = ctx.getResources().getDrawable(id);
        }
        return d;
    }

    /**
     * Fresh array on each call. The prompt entry is last, as in getIndustryOptions, so index 0 is
     * a real role.
     */
    public static String[] getJobRoleOptions() {
        return new String[]{
                "Business Development Executive",
                "Business Analyst",
                "Customer Support Voice",
                "Customer Support Non-Voice",
                "Operations",
                "Finance",
                "Content Writing",
                "Social Media Marketing",
                "Digital Marketing",
                "Vendor Management",
                "Community Management",
                "Customer Relationship Manager",
                "Others",
                "Select Role"
        };
    }

    /**
     * Validates a copy of count elements that starts at offset in a buffer of size length and at
     * otherOffset in a second buffer of size otherLength. Example: offset 2, count 3, length 5
     * passes because 2 + 3 <= 5, while length 4 throws IllegalArgumentException. Each failed check
     * throws without a message, so the caller cannot tell which bound failed.
     */
    public static void checkBounds(int offset, int otherLength, int otherOffset, int count, int length) {
        checkArgument(count >= 0);
        checkArgument(offset >= 0);
        checkArgument(otherOffset >= 0);

        checkArgument(offset + count <= length);
        checkArgument(otherOffset + count <= otherLength);
    }

    /**
     * Encodes each char with the ASCII charset. String.getBytes replaces characters the charset
     * cannot map with the charset's replacement byte rather than throwing, so non-ASCII input
     * comes back altered instead of failing.
     */
    public static byte[] getAsciiBytes(String s) {
        try {
            return s.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ASCII, so this branch is not expected to run. It
            // turns the checked exception into an unchecked one, so callers need no throws clause.
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    /**
     * Replaces each %s in turn with the next argument, appended through StringBuilder.append; no
     * other format specifier is recognised. Arguments left after the last placeholder go at the
     * end in square brackets, and placeholders left after the last argument stay as literal %s.
     * Examples: ("a %s b %s", 1) gives "a 1 b %s"; ("x %s", 1, 2, 3) gives "x 1 [2, 3]". A null
     * format becomes the text null through String.valueOf.
     */
    public static String formatMessage(String format, Object... args) {
        String messagePattern = String.valueOf(format);
        // The starting capacity assumes about 16 characters per argument to reduce resizing. It is
        // only a hint, and the builder grows when the real text is longer.
        StringBuilder builder = new StringBuilder(messagePattern.length() + 16 * args.length);

        int categoryIndex = 0;
        int varargIndex;
        int placeholderStart = 0;
        // The loop stops when either the arguments or the placeholders run out. categoryIndex is
        // assigned inside the condition and holds the position of the %s just found.
        for (varargIndex = 0;
             varargIndex < args.length && (categoryIndex = messagePattern.indexOf("%s", placeholderStart)) != -1;
             varargIndex++) {
            builder.append(messagePattern.substring(placeholderStart, categoryIndex));
            builder.append(args[varargIndex]);
            // Searching resumes just past the two-character %s, so text already copied is never
            // searched again and a %s produced by an argument is not treated as a placeholder.
            placeholderStart = categoryIndex + 2;
        }
        // Copies the tail after the last replaced placeholder, which includes any %s that had no
        // argument.
        builder.append(messagePattern.substring(placeholderStart));

        // True only when the placeholders ran out before the arguments did. The first leftover is
        // appended without a separator and each later one after a comma and space.
        if (varargIndex < args.length) {
            builder.append(" [");
            builder.append(args[varargIndex]);
            for (varargIndex++; varargIndex < args.length; varargIndex++) {
                builder.append(", ");
                builder.append(args[varargIndex]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Each dimension is scaled by four thirds, and both must reach 2048 for a true result; one
     * large side alone is not enough. Example: 1536 scales to 2048 and 1535 to 2046, so 1536 by
     * 1536 returns true while 4000 by 1535 returns false.
     */
    public static boolean dimensionsExceedLimit(int width, int height) {
        return scaleByFourThirds(width) >= 2048.0f && scaleByFourThirds(height) >= 2048;
    }

    /**
     * Null and empty input return false before lowercasing. Otherwise the marker may appear
     * anywhere in the lowercased text, so surrounding tags and letter case do not matter. Example:
     * "Foo,LongJourneyCourse" returns true, and so does isJourneyTag for the same text.
     */
    public static boolean isLongJourneyCourse(String tags) {
        return tags != null && !tags.isEmpty() && tags.toLowerCase().contains("longjourneycourse");
    }

    /**
     * Wraps an error in a data source that is already failed, so subscribers see the failure
     * without any producer running. The caller chooses the type parameter because no result value
     * is ever set on this source.
     */
    public static <T> DataSource<T> immediateFailure(Throwable err) {
        SimpleDataSource<T> ds = SimpleDataSource.create();
        ds.setFailure(err);
        return ds;
    }

    /**
     * Class-level synchronization ensures that concurrent first calls load the native library only
     * once. Later calls just take the lock, see the flag, and return.
     */
    public static void loadNativeLibrary() {
        synchronized (AppUtils.class) {
            if (!nativeLoaded) {
                NativeLoader.loadLibrary("native-imagetranscoder");
                // The flag is set only after the load returns. If loadLibrary throws, the flag
                // stays false and the exception releases the lock, so a later call will retry the
                // load.
                nativeLoaded = true;
            }
        }
    }

    /**
     * Reads four bytes at an absolute file offset in the buffer's current byte order and returns
     * them as an unsigned value. The buffer must hold at least four bytes, and its position is
     * left at 4 afterwards.
     */
    public static long readUInt32At(FileChannel channel, ByteBuffer buffer, long offset) throws IOException {
        readFullyAt(channel, buffer, 4, offset);
        // Masking with 0xFFFFFFFFL widens the int without sign extension: the bytes FF FF FF FF
        // give 4294967295 instead of -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    /**
     * Builds a toString helper labelled with a short class name cut from the runtime class name
     * rather than taken from getSimpleName. Numeric nested-class segments are collapsed first,
     * then everything after the last $, or failing that the last dot, is kept. Examples:
     * a.b.Outer$Inner gives Inner, a.b.Plain gives Plain, and a.b.Outer$2$Inner becomes
     * a.b.Outer$$Inner and then gives Inner.
     */
    public static ToStringHelper describeClass(Object o) {
        // getName returns the binary name, in which nested classes are joined with $ and anonymous
        // or local classes carry numeric segments. That is why the cleanup below works on $ and
        // digits.
        String canonicalName = o.getClass().getName();
        // In the replacement string the backslash escapes $, which Matcher would otherwise read as
        // a group reference, so each match is replaced by a single literal $.
        canonicalName = canonicalName.replaceAll("\\$[0-9]+", "\\$");

        int start = canonicalName.lastIndexOf('$');
        // Top-level class names contain no $, so the cut falls back to the package dot. A class in
        // the default package has neither, start stays -1, and substring(0) keeps the whole name.
        if (start == -1) {
            start = canonicalName.lastIndexOf('.');
        }
        String simpleName = canonicalName.substring(start + 1);

        return com.facebook.common.internal.Objects.toStringHelper(simpleName);
    }

    /**
     * A null-safe, case-insensitive substring test. Any tag text that contains the word anywhere
     * returns true, including text with the long-journey marker tested by isLongJourneyCourse, and
     * isTrackCourse rejects exactly these inputs.
     */
    public static boolean isJourneyTag(String string) {
        return string != null && !string.isEmpty() && string.toLowerCase().contains("journey");
    }

    /**
     * Searches a drawable tree for the first AnimationDrawable. Forwarding wrappers are followed
     * to their current child, and array drawables are scanned layer by layer in index order, depth
     * first, until a match ends the search. Any other drawable type, a null input, or a tree
     * without an animation yields null.
     */
    public static AnimationDrawable unwrapDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof AnimationDrawable) {
            return (AnimationDrawable) drawable;
        }
        // Wrappers may nest, and the recursion follows them to any depth. If the wrapper currently
        // holds no child, the recursive call receives null and returns null.
        if (drawable instanceof ForwardingDrawable) {
            ForwardingDrawable curTop = (ForwardingDrawable) drawable;
            return unwrapDrawable(curTop.getDrawable());
        }
        if (drawable instanceof ArrayDrawable) {
            AnimationDrawable res = null;
            ArrayDrawable dc = (ArrayDrawable) drawable;
            int n = dc.getNumberOfLayers();
            // The res == null condition stops at the first layer that contains an animation, so
            // later layers are never visited and the lower index wins.
            for (int i = 0; i < n && res == null; i++) {
                Drawable child = dc.getDrawable(i);
                res = unwrapDrawable(child);
            }
            return res;
        }
        return null;
    }

    /**
     * Deletes every entry inside dir but not dir itself, returning true only if each entry was
     * removed. listFiles returns null when dir is not a directory or cannot be read, and in that
     * case nothing is deleted and the result is still true.
     */
    public static boolean deleteContents(File dir) {
        File[] files = dir.listFiles();
        boolean success = true;
        if (files != null) {
            for (File file : files) {
                // &= keeps the loop going after a failure, so every entry is still tried, while
                // the result remembers that one failed.
                success &= deleteRecursively(file);
            }
        }
        return success;
    }

    /**
     * Sets the standard invalidation callback on a drawable and, on drawables that report their
     * transform, also the transform callback. A null drawable is ignored, so callers can pass an
     * optional layer directly.
     */
    public static void attachDrawableCallback(Drawable drawable, Drawable.Callback callback, TransformCallback drawableListener) {
        if (drawable == null) {
            return;
        }
        drawable.setCallback(callback);
        // Only transform-aware drawables accept the listener. For any other drawable it is dropped
        // without an error.
        if (drawable instanceof TransformAwareDrawable) {
            TransformAwareDrawable callbackAware = (TransformAwareDrawable) drawable;
            callbackAware.setTransformCallback(drawableListener);
        }
    }

    /**
     * Makes sure a directory exists at dir, creating parents as needed. A regular file already at
     * that path is deleted first so the directory can take its place. If that delete fails, the
     * thrown exception carries a FileDeleteException as its cause.
     */
    public static void ensureDirectory(File dir) throws FileUtils.CreateDirectoryException {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            if (!dir.delete()) {
                throw new FileUtils.CreateDirectoryException(
                        dir.getAbsolutePath(),
                        new FileUtils.FileDeleteException(dir.getAbsolutePath()));
            }
        }
        // mkdirs returns false when the directory already exists, for example if another thread or
        // process created it after the exists check above. The isDirectory re-check keeps that
        // race from being reported as a failure.
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new FileUtils.CreateDirectoryException(dir.getAbsolutePath());
        }
    }

    /**
     * Turns an EXIF orientation value into a rotation in degrees. Only 3, 6 and 8 give a rotation:
     * 180, 90 and 270. Every other value, including 1, the mirrored orientations and numbers
     * outside the defined range, returns 0, so no flip is ever reported.
     */
    public static int exifOrientationToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
        }
        return 0;
    }

    /**
     * A case-insensitive tag test that needs the track marker present and the journey marker
     * absent, so a text accepted here is rejected by isJourneyTag. Example: "Track,Basics" returns
     * true, "TrackJourney" returns false, and null or empty input returns false.
     */
    public static boolean isTrackCourse(String tags) {
        if (tags == null || tags.isEmpty()) {
            return false;
        }
        String tagsLower = tags.toLowerCase();
        return tagsLower.contains("track") && !tagsLower.contains("journey");
    }

    /**
     * Depth-first traversal that reports each directory to the visitor before and after its
     * contents, with the files in between. Each subdirectory is visited completely before its next
     * sibling. Siblings come in whatever order listFiles returns, which is not guaranteed to be
     * sorted.
     */
    public static void walkDirectory(File dir, FileTreeVisitor fileVisitor) {
        fileVisitor.preVisitDirectory(dir);
        File[] files = dir.listFiles();
        // A null listing, from an unreadable path or an I/O error, still produces the matching
        // pre- and post-visit calls with nothing between them, so a visitor that pairs them stays
        // balanced.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    walkDirectory(file, fileVisitor);
                } else {
                    fileVisitor.visitFile(file);
                }
            }
        }
        fileVisitor.postVisitDirectory(dir);
    }

    /**
     * Forces file data to storage, descending into directories. Each regular file is opened
     * read-only and its descriptor synced. A directory that cannot be listed aborts with
     * IOException. Paths ending in _lock are skipped, so lock files are never opened or synced
     * here.
     */
    public static void syncRecursively(File file) throws IOException {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    syncRecursively(file2);
                }
            } else {
                // Unlike walkDirectory, an unlistable directory is an error here. The exception
                // also stops the syncing of every entry not yet reached.
                throw new IOException("cannot list directory " + file);
            }
        } else if (!file.getPath().endsWith("_lock")) {
            // try-with-resources closes the file after the sync even if sync throws. Opening
            // read-only is enough because FileDescriptor.sync flushes all of the file's buffered
            // data to the device, not only data written through this descriptor.
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
                randomAccessFile.getFD().sync();
            }
        }
    }

    /**
     * Throws IllegalArgumentException with no message when the condition is false. skipFully,
     * checkBounds and computeSampleSize in this class rely on it.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same check with a message. String.valueOf accepts a null message, and the message object's
     * toString runs only when the check fails.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Reads two bytes, low byte first, as an unsigned 16-bit value from 0 to 65535. & binds
     * tighter than |, so each read is masked before the two halves are combined. Example: bytes
     * 0x34 then 0x12 give 0x1234, which is 4660.
     */
    public static int readLittleEndianShort(InputStream inputStream) throws IOException {
        return inputStream.read() & 0xff
                | (inputStream.read() << 8) & 0xff00;
    }

    /**
     * Throws IllegalStateException with no message when the condition is false. It is meant for
     * checks on state or call order rather than on arguments.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Message variant. As with checkArgument, the message text is built only when the check fails.
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Compares raw bytes with a string's characters one by one, for matching ASCII signatures in
     * headers. The lengths must match exactly. Each byte is sign-extended before the comparison,
     * so a byte above 0x7F becomes negative and can never equal a char; only 7-bit characters can
     * match. Example: the bytes of "abc" match "abc" but not "ab".
     */
    public static boolean matchesAscii(byte[] bytes, String word) {
        if (bytes.length != word.length()) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Returns at the first differing position, so a mismatch early in the signature ends
            // the comparison after one step.
            if (word.charAt(i) != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads four bytes, least significant first, into an int. Each shifted byte is masked to its
     * own eight bits. The top byte lands in the sign bit, so values of 0x80000000 and above come
     * back negative. Example: bytes 01 00 00 80 give 0x80000001.
     */
    public static int readLittleEndianInt(InputStream inputStream) throws IOException {
        return inputStream.read() & 0xff
                | (inputStream.read() << 8) & 0xff00
                | (inputStream.read() << 16) & 0xff0000
                | (inputStream.read() << 24) & 0xff000000;
    }

    /**
     * Tests whether pattern occurs in array starting exactly at index. Both arrays are checked up
     * front and a null one throws NullPointerException. Example: array {1,2,3,4} with pattern
     * {3,4} is true at index 2 and false at index 3, because 3 + 2 exceeds the length 4.
     */
    public static boolean arrayRegionEquals(byte[] array, byte[] pattern, int index) {
        Objects.requireNonNull(array);
        Objects.requireNonNull(pattern);
        // Rejecting a pattern that would run past the end keeps the loop below from indexing out
        // of bounds. An empty pattern passes this test and matches at any index from 0 up to
        // array.length.
        if (index + pattern.length > array.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (array[index + i] != pattern[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads width and height from a frame header starting at the stream's current position. Seven
     * bytes are skipped and three fixed signature bytes compared. On a match, the next two
     * little-endian 16-bit fields are returned as width then height. On a mismatch null is
     * returned, and the stream is left just past the signature bytes.
     */
    public static Pair<Integer, Integer> readVp8Dimensions(InputStream inputStream) throws IOException {
        inputStream.skip(7);
        short b0 = (short) (inputStream.read() & 0xff);
        short b1 = (short) (inputStream.read() & 0xff);
        short b2 = (short) (inputStream.read() & 0xff);
        // Each byte was masked to 0..255 before the cast to short, so the comparison uses unsigned
        // values: 0x9d stays 157 rather than becoming a negative byte.
        if (b0 == (short) 0x9d && b1 == (short) 0x01 && b2 == (short) 0x2a) {
            // Java evaluates arguments left to right, so the first 16-bit read becomes the pair's
            // first element, the width, and the second becomes the height.
            return new Pair<>(readLittleEndianShort(inputStream), readLittleEndianShort(inputStream));
        }
        return null;
    }

    /**
     * Moves f to g, replacing any existing g, and throws RenameException with a diagnosed cause if
     * the rename fails. g is deleted first because File.renameTo may refuse to overwrite an
     * existing target on some platforms. The result of that delete is ignored here and only looked
     * at after a failed rename.
     */
    public static void renameOrThrow(File f, File g) throws FileUtils.RenameException {
        Objects.requireNonNull(f);
        IOException cause = null;
        g.delete();
        if (f.renameTo(g)) {
            return; // success!
        }
        // Diagnosis after a failed rename. If g is gone, a missing parent directory of f or a
        // missing f itself is reported. If g still exists, the earlier delete did not remove it.
        // When neither branch finds a cause, the cause stays null and only the message describes
        // the failure.
        if (!g.exists()) {
            File parent = f.getParentFile();
            if (!parent.exists()) {
                cause = new FileUtils.ParentDirNotFoundException(f.getAbsolutePath());
            } else if (!f.exists()) {
                cause = new FileNotFoundException(f.getAbsolutePath());
            }
        } else {
            cause = new FileUtils.FileDeleteException(g.getAbsolutePath());
        }
        // Reached on every failed rename. The message names both absolute paths whichever cause
        // was found, and a null cause is passed through as is.
        throw new FileUtils.RenameException("Unknown error renaming "
                + f.getAbsolutePath()
                + " to "
                + g.getAbsolutePath(),
                cause);
    }

    /**
     * Reads three bytes, least significant first, as an unsigned 24-bit value from 0 to 16777215.
     * The int's top byte is always zero. Example: bytes 0x01 0x00 0x01 give 0x010001, which is
     * 65537.
     */
    public static int readLittleEndianInt24(InputStream inputStream) throws IOException {
        return (inputStream.read() & 0xFF)
                | ((inputStream.read() & 0xFF) << 8) & 0xFF00
                | ((inputStream.read() & 0xFF) << 16) & 0xFF0000;
    }

    /**
     * Null-safe equality. Identical references, including two nulls, are equal; otherwise a's
     * equals decides. An equals that is not symmetric can therefore give a different answer when
     * the arguments are swapped.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return (a == b) || ((a != null) && a.equals(b));
    }

    /**
     * Scales the alpha channel of an ARGB color by alpha / 255 and keeps the RGB bits unchanged.
     * The two shortcuts cover the ends of the 0 to 255 range: full opacity returns the color
     * untouched, and zero clears the alpha byte.
     */
    public static int applyAlpha(int color, int alpha) {
        if (alpha == 255) {
            return color;
        }
        if (alpha == 0) {
            // Masking with 0xffffff keeps red, green and blue and leaves the alpha byte at zero,
            // the same result the formula below gives for alpha 0.
            return color & 0xffffff;
        }
        // alpha + (alpha >> 7) maps 0..255 onto 0..256, so the division by 256 done by >> 8
        // approximates a division by 255, and << 24 moves the product back into the top byte. >>>
        // 24 reads the original alpha without sign extension. Example: color alpha 255 with alpha
        // 128: 128 + 1 = 129, 129 * 255 = 32895, >> 8 gives 128, so the alpha byte becomes 0x80.
        return (alpha + (alpha >> 7)) * (color >>> 24) >> 8 << 24 | (color & 0xffffff);
    }

    /**
     * Deletes a file, or a directory after trying to empty it. The result of deleteContents is not
     * used: if any entry survives, the final delete of the still non-empty directory fails and
     * false is returned, so true means the path itself was removed.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            deleteContents(file);
        }
        return file.delete();
    }

    /**
     * Fresh array on each call with the prompt entry last, like the role and industry arrays, so
     * index 0 is a real area.
     */
    public static String[] getFunctionalAreaOptions() {
        return new String[]{
                "Customer support voice",
                "Customer support non-voice",
                "Inside sales",
                "Field sales",
                "Content Writing",
                "Social media marketing",
                "Digital Marketing",
                "Vendor management",
                "Community Management",
                "Customer relationship manager",
                "MIS analyst",
                "Accountant",
                "Talent Acquisition (HR)",
                "Others",
                "Select role"
        };
    }

    /**
     * Turns an integer enum attribute into a scale type. getInt returns the default -2 when the
     * attribute is absent, and any value without a case, -2 included, throws RuntimeException. An
     * explicit -1 yields null, meaning no scale type. Example: 6 gives CENTER_CROP and 8 gives
     * FIT_BOTTOM_START.
     */
    public static ScaleType parseScaleTypeAttr(TypedArray typedArray, int index) {
        int attr = typedArray.getInt(index, -2);
        switch (attr) {
            case -1:
                return null;
            case 0:
                return ScaleType.FIT_XY;
            case 1:
                return ScaleType.FIT_START;
            case 2:
                return ScaleType.FIT_CENTER;
            case 3:
                return ScaleType.FIT_END;
            case 4:
                return ScaleType.CENTER;
            case 5:
                return ScaleType.CENTER_INSIDE;
            case 6:
                return ScaleType.CENTER_CROP;
            case 7:
                return ScaleType.FOCUS_CROP;
            case 8:
                return ScaleType.FIT_BOTTOM_START;
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }

    /**
     * Deletes file and, for a directory, everything below it. Children go first, so each directory
     * is empty when its own delete runs. The first entry that cannot be removed throws an
     * IOException naming it, and that stops all remaining deletions.
     */
    public static void deleteRecursivelyOrThrow(File file) throws IOException {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // A null listing ends this call without deleting the directory and without an
            // exception. One level up, the parent's delete then fails because this directory is
            // still there, and the parent call throws.
            if (files == null) return;
            for (File f : files) {
                deleteRecursivelyOrThrow(f);
            }
        }

        // A false delete counts as an error only if the file still exists, so an entry removed
        // concurrently by someone else does not cause a throw.
        if (!file.delete() && file.exists()) {
            throw new IOException("could not delete: " + file);
        }
    }

    /**
     * Picks a decode sample size by comparing the longer image side, in pixels, with maxBytes.
     * Without metadata it returns 1, meaning no subsampling. Otherwise the size grows until the
     * longer side divided by it, using integer division, is no greater than maxBytes. JPEG images
     * double the size at each step and other formats add one. decodeOptions is not read.
     */
    public static int computeSampleSize(
            ImageDecodeOptions decodeOptions, EncodedImage imageInfo, int maxBytes) {
        ImageFormat DEFAULT_BITMAP_FORMAT = DefaultImageFormats.JPEG;
        if (!EncodedImage.isMetaDataAvailable(imageInfo)) {
            // the size of the image is unknown
            return 1;
        }

        checkArgument(EncodedImage.isMetaDataAvailable(imageInfo));

        // get the size of the decoded image without any sampling.
        imageInfo.parseMetaData();
        ImageFormat imageToDecode = imageInfo.getImageFormat();
        imageInfo.parseMetaData();
        int imageHeight = imageInfo.getHeight();
        imageInfo.parseMetaData();
        int imageWidth = imageInfo.getWidth();
        // Only the longer side matters, so swapping width and height gives the same sample size.
        int imageMax = Math.max(imageHeight, imageWidth);

        float size;
        size = maxBytes;

        int sampleSize = 1;
        // Example: longer side 3000, maxBytes 1000. JPEG goes from 1 to 2 (3000 > 1000) to 4 (1500
        // > 1000) and stops at 4, because 750 is within the limit. Another format goes 1, 2, 3 and
        // stops at 3, because 3000 / 3 = 1000 is not greater than the limit.
        while ((imageMax / sampleSize) > size) {
            imageInfo.parseMetaData();
            // Doubling keeps JPEG sample sizes at powers of two; other formats can end on any
            // integer.
            sampleSize = imageInfo.getImageFormat() == DEFAULT_BITMAP_FORMAT
                    ? sampleSize * 2
                    : sampleSize + 1;
        }
        return sampleSize;
    }

    /**
     * Reads until length bytes are stored or the stream ends, and returns how many were read; a
     * short count means end of stream, not an error. Bytes are stored in buffer starting at
     * offset. A negative length is rejected up front, and other bounds errors come from
     * InputStream.read. A length of 0 returns 0 without reading.
     */
    public static int readFully(InputStream input, byte[] buffer, int offset, int length)
            throws IOException {
        if (length < 0) {
            throw new IndexOutOfBoundsException("len is negative");
        }
        int totalRead = 0;
        while (totalRead < length) {
            // read may return fewer bytes than asked, so each call targets the unfilled tail: it
            // writes at offset + totalRead and asks for length - totalRead bytes.
            int bytesRead = input.read(buffer, offset + totalRead, length - totalRead);
            if (bytesRead == -1) {
                break;
            }
            totalRead += bytesRead;
        }
        return totalRead;
    }

    /**
     * Turns an absolute value into a position relative to start, clamped to 0..limit. Example with
     * start 10 and limit 5: value 12 gives 2, value 30 gives 5, and value 3 gives 0.
     */
    public static int clampToRange(int start, int limit, int value) {
        return Math.min(Math.max(0, value - start), limit);
    }

    /**
     * Fills the first position bytes of bb from fc starting at the absolute offset fileOffset,
     * then rewinds bb so the caller can read them with get calls; position is a byte count here. A
     * FileChannel read at an explicit position does not move the channel's own position. Reaching
     * end of file before the count is filled throws UnsatisfiedLinkError, reported as a truncated
     * ELF file.
     */
    public static void readFullyAt(FileChannel fc, ByteBuffer bb, int position, long fileOffset) throws IOException {
        bb.position(0);
        // Setting the limit to the count makes remaining() equal the number of bytes still wanted,
        // and stops the channel from filling more. The buffer's capacity must be at least the
        // count, or limit throws IllegalArgumentException.
        bb.limit(position);
        while (bb.remaining() > 0) {
            // A positional read can return fewer bytes than remaining, so the file offset moves
            // forward by what arrived and the loop asks again for the rest.
            int fetched = fc.read(bb, fileOffset);
            if (fetched == -1) {
                break;
            }
            fileOffset += fetched;
        }
        // Checked after the loop, so an immediate end of file and a partial fill both lead to the
        // same error.
        if (bb.remaining() > 0) {
            throw new UnsatisfiedLinkError("ELF file truncated");
        }
        // Only the position is rewound. The limit stays at the count, so reading more than the
        // requested bytes throws BufferUnderflowException.
        bb.position(0);
    }

    // Reads the names of the DT_NEEDED libraries from the dynamic section of an ELF file.
    public static String[] readNeededLibraries(FileChannel channel) throws IOException {
        // Eight bytes hold the largest field read, a 64-bit word, and this one buffer is reused
        // for every read below. The method checks the identification bytes, walks the program
        // header table to find the dynamic segment, scans the dynamic entries to count needed
        // names and find the string table address, maps that address to a file offset through the
        // loadable segments, and finally scans the entries again to read each name.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // Reading starts little-endian because the magic constant below is written for a
        // little-endian read. The header's encoding byte may switch the order before any other
        // multi-byte field is read.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // "\x7FELF" magic
        if (readUInt32At(channel, buffer, 0L) != 1179403647L) {
            throw new UnsatisfiedLinkError("file is not ELF");
        }
        // Identification byte at offset 4 gives the file class. The value 1 means the 32-bit
        // layout, and any other value is treated as 64-bit.
        readFullyAt(channel, buffer, 1, 4L);
        boolean is32Bit = (short) (buffer.get() & 0xff) == 1;
        // Identification byte at offset 5 gives the data encoding. The value 2 switches to
        // big-endian for every later multi-byte read, and any other value keeps little-endian.
        readFullyAt(channel, buffer, 1, 5L);
        if ((short) (buffer.get() & 0xff) == 2) {
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        // Field offsets differ between the 32-bit and 64-bit header layouts because addresses and
        // offsets widen from four to eight bytes. Every read below picks the offset that matches
        // the detected class.
        long programHeaderOffset;
        if (is32Bit) {
            programHeaderOffset = readUInt32At(channel, buffer, 28L);
        } else {
            // In the 64-bit layout the program header table offset is an eight-byte field at 32,
            // read with getLong.
            readFullyAt(channel, buffer, 8, 32L);
            programHeaderOffset = buffer.getLong();
        }
        long programHeaderCount;
        if (is32Bit) {
            // The entry count is at 44 in the 32-bit layout and 56 in the 64-bit one, masked to an
            // unsigned 16-bit value.
            readFullyAt(channel, buffer, 2, 44L);
            programHeaderCount = buffer.getShort() & 0xffff;
        } else {
            readFullyAt(channel, buffer, 2, 56L);
            programHeaderCount = buffer.getShort() & 0xffff;
        }
        // The entry size is read from the header rather than assumed, so each step through the
        // table moves by the size the file declares.
        readFullyAt(channel, buffer, 2, is32Bit ? 42L : 54L);
        int programHeaderSize = buffer.getShort() & 0xffff;
        // 65535 is the largest 16-bit value and marks a count too large for the field. The offsets
        // 28 and 44 used below address the sh_info field of section header 0 in the two layouts.
        if (programHeaderCount == 65535L) {
            // the real count is stored in the first section header
            long sectionHeaderOffset;
            if (is32Bit) {
                // The section header table offset is a four-byte field at 32 in the 32-bit layout
                // and an eight-byte field at 40 in the 64-bit layout.
                sectionHeaderOffset = readUInt32At(channel, buffer, 32L);
            } else {
                readFullyAt(channel, buffer, 8, 40L);
                sectionHeaderOffset = buffer.getLong();
            }
            if (is32Bit) {
                programHeaderCount = readUInt32At(channel, buffer, sectionHeaderOffset + 28L);
            } else {
                programHeaderCount = readUInt32At(channel, buffer, sectionHeaderOffset + 44L);
            }
        }

        // find the dynamic segment
        long headerOffset = programHeaderOffset;
        long dynamicOffset = 0L;
        // Program header type 2 marks the dynamic segment, and its file offset sits at 4 or 8
        // within the entry. Only the first such entry is used. headerOffset is a separate cursor,
        // so programHeaderOffset still points at the start of the table for the second scan.
        for (long index = 0L; index < programHeaderCount; index++) {
            if (readUInt32At(channel, buffer, headerOffset) == 2L) {
                if (is32Bit) {
                    dynamicOffset = readUInt32At(channel, buffer, headerOffset + 4L);
                } else {
                    readFullyAt(channel, buffer, 8, headerOffset + 8L);
                    dynamicOffset = buffer.getLong();
                }
                break;
            }
            headerOffset += programHeaderSize;
        }
        // 0 doubles as the not-found marker, covering both a table without a dynamic entry and a
        // count of zero.
        if (dynamicOffset == 0L) {
            throw new UnsatisfiedLinkError("ELF file does not contain dynamic linking information");
        }

        // count DT_NEEDED entries and find the string table address
        long entryOffset = dynamicOffset;
        long stringTableAddress = 0L;
        int neededCount = 0;
        long tag;
        // Each dynamic entry is a tag followed by a value. Tag 0 ends the list, and the entry
        // holding it is processed before the loop stops. Needed entries are only counted in this
        // pass, so the result array can be sized before any name is read.
        do {
            if (is32Bit) {
                tag = readUInt32At(channel, buffer, entryOffset);
            } else {
                readFullyAt(channel, buffer, 8, entryOffset);
                tag = buffer.getLong();
            }
            if (tag == 1L) {
                // Keeps the int counter from overflowing on a damaged file whose list does not end
                // before more than Integer.MAX_VALUE needed entries.
                if (neededCount == Integer.MAX_VALUE) {
                    throw new UnsatisfiedLinkError("malformed DT_NEEDED section");
                }
                neededCount++;
            } else if (tag == 5L) {
                if (is32Bit) {
                    stringTableAddress = readUInt32At(channel, buffer, entryOffset + 4L);
                } else {
                    readFullyAt(channel, buffer, 8, entryOffset + 8L);
                    stringTableAddress = buffer.getLong();
                }
            }
            // An entry is two fields of the class's word size: 8 bytes in the 32-bit layout and 16
            // in the 64-bit layout.
            entryOffset += is32Bit ? 8L : 16L;
        } while (tag != 0L);
        if (stringTableAddress == 0L) {
            throw new UnsatisfiedLinkError("Dynamic section string-table not found");
        }

        // map the string table address to a file offset via the loadable segments
        long stringTableOffset = 0L;
        // Second scan over the program headers, this time moving programHeaderOffset itself. It
        // looks only at loadable segments, type 1, and uses the first one whose address range
        // contains the string table address.
        for (int index = 0; index < programHeaderCount; index++) {
            if (readUInt32At(channel, buffer, programHeaderOffset) == 1L) {
                long segmentAddress;
                if (is32Bit) {
                    // The segment's virtual address is at 8 (32-bit) or 16 (64-bit) within the
                    // entry, and its memory size, read next at 20 or 40, sets the end of the
                    // range.
                    segmentAddress = readUInt32At(channel, buffer, programHeaderOffset + 8L);
                } else {
                    readFullyAt(channel, buffer, 8, programHeaderOffset + 16L);
                    segmentAddress = buffer.getLong();
                }
                long segmentSize;
                if (is32Bit) {
                    segmentSize = readUInt32At(channel, buffer, programHeaderOffset + 20L);
                } else {
                    readFullyAt(channel, buffer, 8, programHeaderOffset + 40L);
                    segmentSize = buffer.getLong();
                }
                // A half-open test: an address equal to segmentAddress + segmentSize belongs past
                // this segment. Example: a segment at 0x1000 of size 0x500 contains 0x1200 but not
                // 0x1500.
                if (segmentAddress <= stringTableAddress && stringTableAddress < segmentSize + segmentAddress) {
                    long segmentFileOffset;
                    if (is32Bit) {
                        segmentFileOffset = readUInt32At(channel, buffer, programHeaderOffset + 4L);
                    } else {
                        readFullyAt(channel, buffer, 8, programHeaderOffset + 8L);
                        segmentFileOffset = buffer.getLong();
                    }
                    // The table lies the same distance from the segment start in memory as in the
                    // file, so adding that distance to the segment's file offset gives the table's
                    // position. Example: segment address 0x1000 at file offset 0x800 and table at
                    // 0x1200 give 0x800 + 0x200 = 0xA00.
                    stringTableOffset = segmentFileOffset + (stringTableAddress - segmentAddress);
                    break;
                }
            }
            programHeaderOffset += programHeaderSize;
        }
        if (stringTableOffset == 0L) {
            throw new UnsatisfiedLinkError("did not find file offset of DT_STRTAB table");
        }

        // read the library names
        String[] libraries = new String[neededCount];
        int libraryIndex = 0;
        // dynamicOffset still points at the first dynamic entry, so this pass sees the entries in
        // the same order as the counting pass and fills libraries in that order.
        do {
            if (is32Bit) {
                tag = readUInt32At(channel, buffer, dynamicOffset);
            } else {
                readFullyAt(channel, buffer, 8, dynamicOffset);
                tag = buffer.getLong();
            }
            if (tag == 1L) {
                long nameOffset;
                if (is32Bit) {
                    nameOffset = readUInt32At(channel, buffer, dynamicOffset + 4L);
                } else {
                    readFullyAt(channel, buffer, 8, dynamicOffset + 8L);
                    nameOffset = buffer.getLong();
                }
                // A needed entry's value is an offset into the string table, so the name starts
                // that many bytes past the table's file position.
                long position = nameOffset + stringTableOffset;
                StringBuilder builder = new StringBuilder();
                while (true) {
                    // Names are read one byte per call until a zero byte. Each byte becomes one
                    // char through a plain cast, so bytes map to chars 0 to 255 rather than being
                    // decoded as UTF-8.
                    readFullyAt(channel, buffer, 1, position);
                    short character = (short) (buffer.get() & 0xff);
                    if (character == 0) {
                        break;
                    }
                    builder.append((char) character);
                    position++;
                }
                libraries[libraryIndex] = builder.toString();
                // The same overflow guard as in the counting pass, applied here after the name has
                // been stored.
                if (libraryIndex == Integer.MAX_VALUE) {
                    throw new UnsatisfiedLinkError("malformed DT_NEEDED section");
                }
                libraryIndex++;
            }
            dynamicOffset += is32Bit ? 8L : 16L;
        } while (tag != 0L);
        // The two passes must agree on the count, so a mismatch is reported instead of returning
        // an array with unfilled slots.
        if (libraryIndex != neededCount) {
            throw new UnsatisfiedLinkError("malformed DT_NEEDED section");
        }
        return libraries;
    }

    /**
     * Reads count bytes into an int in either byte order, and throws IOException if the stream
     * ends before all of them are read. Little-endian places byte i at bit 8*i; big-endian shifts
     * the accumulated value left and appends each byte. Example: bytes 0x01 0x02 give 0x0201 (513)
     * little-endian and 0x0102 (258) big-endian. A count of 0 returns 0.
     */
    public static int readUnsignedBytes(InputStream inputStream, int count, boolean littleEndian)
            throws IOException {
        int result = 0;
        for (int i = 0; i < count; ++i) {
            int byteValue = inputStream.read();
            if (byteValue == -1) {
                throw new IOException("no more bytes");
            }
            result = littleEndian
                    ? result | ((byteValue & 0xff) << (8 * i))
                    : (result << 8) | (byteValue & 0xff);
        }
        return result;
    }

    /**
     * Reads width and height from a frame header starting at the stream's current position. Four
     * bytes are read and discarded, then a one-byte signature must equal 0x2f, or null is
     * returned. The next four bytes pack two 14-bit fields that each store the dimension minus
     * one, so results range from 1 to 16384.
     */
    public static Pair<Integer, Integer> readVp8lDimensions(InputStream inputStream) throws IOException {
        // Used here only to consume four bytes; the value is thrown away.
        readLittleEndianInt(inputStream);
        int signature = inputStream.read() & 0xff;
        if (signature != 0x2f) {
            return null;
        }
        int byte1 = inputStream.read() & 0xff;
        int byte2 = inputStream.read() & 0xff;
        int byte3 = inputStream.read() & 0xff;
        int byte4 = inputStream.read() & 0xff;
        // Width takes its low 8 bits from byte1 and the next 6 from the low bits of byte2.
        // Example: byte1 0xFF with byte2 0x00 gives 255 + 1 = 256.
        int width = 1 + ((((byte2 & 0x3f) << 8) | byte1) & 0x3fff);
        // Height takes bits 0 and 1 from the top two bits of byte2, bits 2 to 9 from byte3 and
        // bits 10 to 13 from the low nibble of byte4; the 0x3fff mask keeps 14 bits. Example:
        // byte2 0x40 with byte3 and byte4 zero gives 1 + 1 = 2.
        int height = 1 + (((byte3 << 2) | ((byte2 & 0xc0) >> 6) | ((byte4 & 0x0f) << 10)) & 0x3fff);
        return new Pair<>(width, height);
    }

    /**
     * Multiplies by 4/3 in float and truncates toward zero. Example: 300 gives 400, and 1535 gives
     * 2046 because 2046.67 is truncated. Very large inputs lose precision in float.
     */
    public static int scaleByFourThirds(int num) {
        return (int) (num * (4f / 3f));
    }

    /**
     * Applies dimensionsExceedLimit to an encoded image; null returns false. For a rotation of 90
     * or 270 degrees the height is passed first and the width second, and otherwise the stored
     * order is kept. parseMetaData is called before each getter.
     */
    public static boolean imageExceedsLimit(EncodedImage imageInfo) {
        if (imageInfo == null) {
            return false;
        }
        imageInfo.parseMetaData();
        int rotationAngle = imageInfo.getRotationAngle();
        if (rotationAngle == 90 || rotationAngle == 270) {
            imageInfo.parseMetaData();
            int height = imageInfo.getHeight();
            imageInfo.parseMetaData();
            return dimensionsExceedLimit(height, imageInfo.getWidth());
        } else {
            imageInfo.parseMetaData();
            int width = imageInfo.getWidth();
            imageInfo.parseMetaData();
            return dimensionsExceedLimit(width, imageInfo.getHeight());
        }
    }

    /**
     * Builds a new array of institution names on each call. There is no prompt entry, and some
     * names occur more than once, so code that maps a choice back to data must go by position or
     * accept repeats.
     */
    public static String[] getCollegeOptions() {

        // The literal is rebuilt on every call, so a caller that needs the list many times can
        // keep the returned array instead of calling again.
        return new String[]{
                "A. D. Patel Institute of Technology",
                "A.K.G. Engineering College",
                "A.R.J. College of Engineering and Technology",
                "ABES Engineering College",
                "ACE Engineering College",
                "AES American Embassy School",
                "AIMIT",
                "AIT",
                "AMC Engineering College",
                "APS College of Engineering",
                "AQJ College",
                "ASM Institute of Business Management and Research",
                "Aalim Muhammed Salegh College",
                "Aarupadai Veedu Institute of Technology",
                "Acharya Institute of Technology",
                "Acharya N.G. Ranga Agricultural University",
                "Acharya Nagarjuna Vishwavidhyalayamu",
                "Acropolis Institute of Technology and Research",
                "Acropolis Technical Campus",
                "Adhiyamaan College of Engineering",
                "Adi Shankara Institute of Engineering and Technology",
                "Adikavi Nannaya University",
                "Aditanar College of Arts and Science",
                "Aditya Institute of Technology and Management",
                "Advanced Institute of Technology and Management",
                "Agra College",
                "Ajmer Institute of Technology",
                "Akkineni Nageswara Rao College",
                "Al-Ameen Educational and Medical Foundation",
                "Alagappa University College of Education",
                "Alard Institute of Management Sciences (AIMS)",
                "Aligarh Muslim University",
                "All India Institute of Medical Sciences",
                "All Saints College of Technology",
                "All Saints  College",
                "Allahabad Agricultural Institute",
                "Allahabad University",
                "Allana Inistitute Of Management Sciences",
                "Allana Institute of Management Studies",
                "Alpha College of Engineering",
                "Amal Jyothi College of Engineering",
                "Ambala College of Engineering",
                "Ambedkar Institute of Technology",
                "American School of Bombay",
                "Amity School of Engineering and Technology - New Delhi",
                "Amity University Lucknow Campus",
                "Amity University Haryana",
                "Amrapali Institute of Management and Computer Applications",
                "Amrapali Institute of Technology and Sciences",
                "Amravati University",
                "Amrita Vishwa Vidyapeetham - Coimbatore",
                "Amrita Vishwa Vidyapeetham - Amritapuri",
                "Amrita Vishwa Vidyapeetham - Bangalore",
                "Amrita School of Arts and Sciences - Mysore",
                "Amrita School of Arts and Sciences - Kochi",
                "Amrutvahini College of Engineering",
                "Anand Institute of Higher Technology",
                "Anand Institute of Information Science",
                "Anbanathapuram Vahaira Charities College - A.V.C.",
                "Andhra University",
                "Angel College of Engineering and Technology",
                "Anil Neerukonda Institute of Technology and Sciences - ANITS",
                "Anja Polytechnic College",
                "Anjalai Ammal Mahalingam Engineering College",
                "Anjuman College of Engineering and Technology",
                "Anna University",
                "Annai Mathammal Sheela Engineering College",
                "Annai Teresa Magalir Palkalaikazhgam",
                "Annamacharya Institute of Technology and Sciences",
                "Annamalai University",
                "Anurag group of Institutions",
                "Apeejay College of Engineering",
                "Apeejay Institute of Technology",
                "Apex Institute of Management and Science",
                "Appa Institute of Engineering and Technology",
                "Arasu Engineering College",
                "Army Institute of Technology",
                "Arul Anandar College",
                "Arya College of Engineering and Information Technology",
                "Arya Institute of Engineering and Technology",
                "Aryabhatta Institute of Engineering and Management",
                "Asansol Engineering College",
                "Asia Pacific Institute of Information Technology",
                "Assam Agricultural University",
                "Assam Engineering College",
                "Assam University",
                "Atal Birahi Vajpayee Indian Institute of Information Technology and Management",
                "Atharva College of Engineering",
                "Atmiya Institute of Technology and Science",
                "Atria Institute of Technology",
                "Auden Technology and Management Academy",
                "Aurora P. G. College",
                "Aurora Engineering College",
                "Avanthi Institute of Engineering and Technology",
                "Avinashilingam Institute for Home Science and Higher Education for Women",
                "Awadhesh Pratap Singh Vishwavidyalaya",
                "Ayya Nadar Janaki Ammal College",
                "B P Poddar Institute of Management and Technology",
                "B. P. Poddar Institute of Management and Technology",
                "B. V. B. College of Engineering and Technology",
                "B.N. Mandal University",
                "B.S. Anangpuria Institute of Technology and Management",
                "B.V.B. College of Engineering and Technology",
                "B.V.C. Engineering College",
                "BBS College of Engineering and. Technology",
                "BK Birla Institue of Engineering and Technology",
                "BLDEACET",
                "BMS College of Engineering (BMSCE)",
                "BMS Institute of Technology (BMSIT)",
                "BNM Institute of Technology",
                "BSA College of Engineering and Technology",
                "BSA Crescent Engineering College",
                "Baba Banda Singh Bahadur Engineering College",
                "Baba Farid University of Health Sciences",
                "Baba Saheb Ambedkar Institute of Technology and Management",
                "Babaria Institute of Technology",
                "Babasaheb Bhimrao Ambedkar Bihar University",
                "Babasaheb Bhimrao Ambedkar University",
                "Babu Banarasi Das National Institute of Technology and Management",
                "Babu Banarsi Das Institute of Technology",
                "Babu Mohanlal Arya Smarak Engineering College",
                "Bahadhur Shastri National Academy of Administration",
                "Baharati Vidyapeeth College of Engineering",
                "Bahai Institute for Higher Education",
                "Baldev Ram Mirdha Institute of Technology",
                "Balaji Institute of Technology &amp; Science",
                "Banaras Hindu University",
                "Banarsidas Chandiwala Institute Of Information Technology",
                "Banasthali Vidyapith for Women",
                "Bangalore Institute of Technology",
                "Bangalore University",
                "Bankura Unnayani Institute of Engineering",
                "Bannari Amman Institute of Technology",
                "Bansal College of Engineering",
                "Bansal Institute of Science and Technology",
                "Bansal School of Engineering and Technology",
                "Bapuji Institute of Engineering and Technology",
                "Bapuji Institute of Hi-Tech Education",
                "Bapurao Deshmukh College of Engineering",
                "Barkatullah Vishwavidyalaya",
                "Basaveshwar Engineering College - Bagalkot",
                "Beant College of Engineering and Technology",
                "Bellary Engineering College",
                "Bengal College of Engineering and Technology",
                "Bengal Engineering College",
                "Bengal Engineering and Science University",
                "Bengal Institute of Technology",
                "Berhampur University",
                "Bhajarang Engineering College",
                "Bharat Institute of Technology",
                "Bharath Institute of Science and Technology",
                "Bharath Niketan Engineering College",
                "Bharathiar University",
                "Bharathidasan University",
                "Bharati Vidyapeeth",
                "Bharati Vidyapeeth Institute of Management and IT",
                "Bharati Vidyapeeth University Institute of Management and Research",
                "Bharatiya Vidya Bhavans S. P. Jain Institute of Management and Research (SPJIMR)",
                "Bhartiya Pashu-Chikitsa Anusandhan Sansthan",
                "Bhatkhande Music Institute",
                "Bhavnagar University",
                "Bhilai Institute of Technology",
                "Bhiwani Institute of Technology and Sciences",
                "Bhoj Reddy Engineering College for Women",
                "Bhoomaraddi College of Engineering and Technology (BVBCET)",
                "Bhopal Engineering College",
                "Bidhan Chandra Krishi Viswavidyalaya",
                "Bihar Yoga Bharati",
                "Biju Patnaik University of Technology",
                "Birbhum Institute of Engineering and Technology",
                "Birla Institute of Applied Science",
                "Birla Institute of Technology - Ranchi",
                "Birla Institute of Technology and Science - BITS Pilani",
                "Birla Institute of Technology",
                "Birsa Agricultural University",
                "Birsa Institute of Technology",
                "Bishop Heber College",
                "Biyani Institute of Science and Management - BISMA",
                "Brindavan College of Engineering",
                "Bundelkhand Institute of Engineering and Technology",
                "Bundelkhand University",
                "C K Pithawala College of Engineering and Technology",
                "C U Shah College of Engineering and Technology",
                "C.B. Patel Computer College",
                "CET Karnataka Information and Counselling",
                "CIT-Changa",
                "CMR College of Engineering Technology (CMRCET)",
                "CMR College of Engineering and Technology",
                "CMR Institute of Technology",
                "CSI College Of Engineering (CSICE)",
                "CV Raman College of Engineering",
                "CVR College of Engineering",
                "Calcutta Institute of Engineering and Management",
                "Calcutta Institute of Technology",
                "Canara Engineering College",
                "Chandubhai S Patel Institute of Technology",
                "Central Agricultural University",
                "Central Institute of English and Foreign Languages",
                "Central Institute of Fisheries Education",
                "Central Institute of Higher Tibetan Studies",
                "Centre for Development of Advanced Computing",
                "Centre for Environmental Planning and Technology",
                "Chaitanya Bharati Institute of Technology",
                "Chaityana Institute of Science and Technology",
                "Chamelidevi Institute of Technology and Management",
                "Chandigarh Engineering College",
                "Chandra Shekhar Azad University of Agriculture and Technology",
                "Chaudhary Charan Singh Haryana Agricultural University",
                "Chaudhary Charan Singh University",
                "Chaudhary Sarwan Kumar Himachal Pradesh Krishi Vishwavidyalaya",
                "Chennai Mathematical Institute",
                "Cherraans Arts and Science College",
                "Chettinad College of Engineering and Technology",
                "Chhattisgarh Swami Vivekanand Technical University",
                "Chhatrapati Shahu Ji Maharaj University",
                "Chhatrapati Shivaji Institute of Technoloty",
                "Chikhli College",
                "Chinmaya Institute of Technology",
                "Chitkara Educational Trust",
                "Chouksey Engineering College",
                "Christ College",
                "Christ University",
                "Christu Jayanthi Jubilee College",
                "Co-operative Institute of Technology - Vadakara",
                "Cochin University of Science and Technology - Kerala",
                "Coimbatore Institute of Engineering and Technology",
                "Coimbatore Institute of Technology",
                "College of Engineering and Management",
                "College of Engineering and Technology",
                "College of Engineering Kallooppara",
                "College Of  Engineering Karunagapally",
                "College of Engineering Poonjar",
                "College of Engineering Roorkee",
                "College of Engineering Thalassery",
                "College of Engineering Trivandrum",
                "College of Engineering",
                "College of Technology And Engineering",
                "Cummins College of Engineering for Women",
                "D. G. Ruparel College",
                "D.G. Vaishnav College - Chennai",
                "D.N.R College",
                "DAV College of Engineering and Technology",
                "DAV Institute of Engineering and Technology",
                "DB Pampa College",
                "DES Navinchandra Mehta Institute of Technology and Development",
                "DMCE Online",
                "DRK Institute of Science and Technology",
                "DVR college of Engineering and Technology",
                "Dadi Institute of Engineering and Technology",
                "Dakshina Bharat Hindi Prachar Sabha",
                "Darda Engineering College Yavatmal",
                "Dayalbagh Educational Institute",
                "Dayananda Sagar Institutions",
                "Deccan College of Engineering and Technology",
                "Deenbandhu Chhotu Ram University of Science and Technology",
                "Deendayal Upadhyay Gorakhpur University",
                "Deepshikha College of Technical Education",
                "Dehradun Institute of Technology",
                "Delhi College of Engineering",
                "Delhi University",
                "Delhi Vishwavidyalaya",
                "Deogiri College Aurangabad",
                "Dev Sanskriti Vishwavidyalaya",
                "Devanga Arts College",
                "Devi Ahilya Vishwavidyalaya",
                "Devineni Venkata Ramana and Dr. HS Mic College of Technology",
                "Dhanalakshmi College of Engineering",
                "Dharmsinh Desai University",
                "Dhirubhai Ambani Institute of Information and Communication Technology (DA-IICT)",
                "Dhruva College of Management",
                "Dibrugarh University",
                "Dnyaneswar Vidyapeeth IST ",
                "Doctor B.R. Ambedkar Open University",
                "Doctor Babasaheb Ambedkar Technological University",
                "Doctor Balasaheb Sawant Konkan Krishi Vidyapeeth",
                "Doctor Bhim Rao Ambedkar University",
                "Doctor Harisingh Gour Vishwavidyalaya",
                "Doctor Panjabrao Deshmukh Krishi Vidyapeeth",
                "Doctor Ram Manohar Lohia Awadh University",
                "Doctor Yashwant Singh Parmar University of Horticulture and Forestry",
                "Don Bosco Institute of Technology",
                "Dr G R Damodaran College of Science",
                "Dr MGR College",
                "Dr Mahalingam College of Engineering and Technology",
                "Dr Paul Raj Engineering College",
                "Dr. B.C. Roy Engineering College",
                "Dr. Babasaheb Ambedkar Marathwada University",
                "Dr. D. Y. Patil College of Engineering",
                "Dr. D. Y. Patil Institute Of Management and Research",
                "Dr. Kedar Nath Modi Institute of Engineering and Technology",
                "Dr. M.G.R Engineering College",
                "Dr. Navalar Nedunchezhian College Of Engineering",
                "Dr. Pauls Engineering College",
                "Dr. Ram Manohar Lohia Institute",
                "Dr. Sivanthi Aditanar College of Engineering",
                "Dr. T. Thimmaiah Institute of Technology",
                "Dr.M.G.R University",
                "Dravidian University",
                "Dronacharya College of Engineering",
                "Durgapur Institute of Advanced Technology and Management",
                "ERandDCI Institute of Technology",
                "East Point College of Engineering and Technology",
                "Easwari Engineering College",
                "Einstein College of Engineering",
                "Engineering College Ajmer",
                "Engineering College in Patiala",
                "Engineering College of Kota",
                "Engineering College",
                "Erode Sengunthar Engineering College",
                "Ethiraj College",
                "FET",
                "FORE School of Management",
                "Faculdades Integradas Logatti",
                "Fakir Mohan University",
                "Farah Institute of Computer Science",
                "Federal Institute of Science and Technology",
                "Fergusson College - Pune",
                "Feroz Gandhi Institute of Engineering and Technology",
                "Forest Research Institute",
                "Forte Institute of Technology",
                "Fr. Conceicao Rodrigues College of Engineering",
                "Future Institute of Engineering and Management",
                "Gujarat Forensic Science University",
                "G H Raisoni Institute of Information Technology",
                "G. B. Pant Engineering College - Uttar Pradesh",
                "G. D. Goenka World Institute - Lancaster University",
                "G. Narayanamma Institute of Technology and Science",
                "G. Pulla Reddy Engineering College",
                "G. Pullaiah College of Engineering and Technology",
                "G.H. Patel College of Engineering and Technology",
                "G.V.M. Institute of Technology and Management - GVMITM",
                "GATES Institute of Technology",
                "GLA Institute of Technology and Management",
                "GLS Institute of Computer Technology",
                "GMR Institute of Technology (GMRIT)",
                "Gnanamani College Of Engineering",
                "GS Medical College",
                "GVP College of Engineering",
                "Galgotia Institute of Management and Technology",
                "Galgotias College of Engineering and Technology",
                "Ganadipathy Tulsis Engineering College",
                "Gandhi Institute for Technology",
                "Gandhi Institute of Engineering and Technology (GIET)",
                "Gandhi Institute of Engineering and Technology",
                "Gandhi Institute of Technology and Management",
                "Gandhigram Rural Institute",
                "Ganpat University",
                "Garden City College",
                "Gauhati University",
                "Gauthami Degree College For Women",
                "Gayatri Vidya Parishad College of Engineering",
                "Geeta Institute Of Management And Technology",
                "Geetanjali Institute of Technical Studies",
                "Gitam Institute of Technology and Science",
                "Gitam University",
                "Gitarattan International Business School",
                "Global Academy of Technology",
                "Global Institute of Management and Technology (GIMT)",
                "Global Institute of Technology",
                "Goa Institute of Management",
                "Goa University",
                "Godavari Institute of Engineering and Technology",
                "Gogte Institute of Technology",
                "Gojan School of Business and Technology",
                "Gokaraju Rangaraju Institute of Engineering and Technology",
                "Gokhale Institute of Politics and Economics",
                "Gopal Ramalingam Memorial Engineering College",
                "Government College Of Engineering - Pune",
                "Government College of Arts",
                "Government College of Engineering",
                "Government College of Engineering Auranagabd",
                "Government College of Engineering and Ceramic Technology",
                "Government College of Engineering and Leather Technology",
                "Government College of Engineering",
                "Government Engineering College",
                "Government College of Technology",
                "Government Engineering College Ajmer",
                "Government Polytechnic Institute",
                "Government Polytechnic",
                "Govind Ballabh Pant Krishi Evam Praudyogik Vishwavidyalaya",
                "Govt. Mahila Engineering College",
                "Graphic Era Institute of Technology",
                "Great Lakes Institute of Management",
                "Greater Noida Institute of Technology",
                "Gudlavalleru Engineering College",
                "Gujarat Agricultural University",
                "Gujarat Ayurved University",
                "Gujarat University",
                "Gujarat Vidyapith",
                "Gulbarga University",
                "Gulzar Group Of Institutes",
                "Gurgaon Institute of Technology and Management",
                "Guru Ghasidas University",
                "Guru Gobind Singh College of Engineering and Technology",
                "Guru Gobind Singh Indraprastha University",
                "Guru Jambeshwar University",
                "Guru Nanak Dev University",
                "Guru Nanak Enginerring College",
                "Guru Ramdas Khalsa Institite of Technology",
                "Guru Tegh Bahadur Institute of Technology-GTBIT",
                "Gurukula Kangri Vishwavidyalaya",
                "Gurunanak Institute of Technology",
                "Gyan Ganga Institute of Technology and Sciences",
                "Gyan Vihar School of Engineering and Technology",
                "H.K.R.H. College",
                "HKBK College of Engineering",
                "HMS Institute of Technology",
                "Haldia Insitute of Technology",
                "Harcourt Butler Technical University - Kanpur",
                "Hemchandracharya North Gujarat University",
                "Hemwati Nandan Bahuguna Garhwal University",
                "Heritage Institute of Technology",
                "Hi-Point College of Engineering and Technology",
                "Himachal Pradesh University",
                "Hindustan College of Engineering",
                "Hindustan College of Science and Technology",
                "Hitkarini College of Engineering and Technology",
                "Holy Mary Institute of Technology and Science",
                "Hyderabad Central University",
                "IBS Ahmedabad",
                "IBS Hyderabad",
                "ICFAI Business School",
                "ICFAI National College",
                "ICFAI School of Information Technology",
                "ICFAI University",
                "IEC College of Engineering and Technology",
                "IMPS College of Engineering and Technology - IMPSCET",
                "IMS College Of Engineering",
                "INMANTEC Integrated Academy of Management and Technology",
                "Ilahia College of Engineering and Technology",
                "India Business School ",
                "Indian Agricultural Research Institute",
                "Indian Association for the Cultivation of Science",
                "Indian Business Academy",
                "Indian Institute of Foreign Trade",
                "Indian Institute of Information Management",
                "Indian Institute of Information Technology",
                "Indian Institute of Information Technology - IIIT Allahabad",
                "Indian Institute of Information Technology - IIIT Bangalore",
                "Indian Institute of Information Technology - IIIT Hyderabad",
                "Indian Institute of Information Technology - IIIT Kolkata",
                "Indian Institute of Information Technology - IIIT Pune",
                "Indian Institute of Information Technology Jabalpur",
                "Indian Institute of Information Technology and Management - Kerala",
                "Indian Institute of Information Technology and Management",
                "Indian Institute of Management",
                "Indian Institute of Rural Management",
                "Indian Institute of Science",
                "Indian Institute of Science and Information Technology",
                "Indian Institute of Science - IISc Bangalore",
                "Indian Institute of Science Education and Research Pune",
                "Indian Institute of Space Science and Technology",
                "Indian Institute of Social Welfare and Business Management",
                "Indian Institute of Technology - IIT Bhubaneswar",
                "Indian Institute of Technology - IIT Bombay",
                "Indian Institute of Technology - IIT Delhi",
                "Indian Institute of Technology - IIT Guwahati",
                "Indian Institute of Technology - IIT Kanpur",
                "Indian Institute of Technology - IIT Kharagpur",
                "Indian Institute of Technology - IIT Madras",
                "Indian Institute of Technology - IIT Powaii",
                "Indian Institute of Technology - IIT Roorkee",
                "Indian Institute of Technology - IIT Patna",
                "Indian Institute of Technology - IIT Ropar",
                "Indian Institute of Technology - IIT Hyderabad",
                "Indian Institute of Technology - IIT Gandhinagar",
                "Indian Institute of Technology - IIT Rajasthan",
                "Indian Institute of Technology - IIT Mandi",
                "Indian Institute of Technology - IIT Indore",
                "Indian Institute of Technology - IIT BHU",
                "Indian School of Business",
                "Indian School of Mines - Dhanbad",
                "Indian Statistical Institute",
                "Indira College of Engineering and Management",
                "Indira Gandhi Institute of Development and Research",
                "Indira Gandhi Institute of Technology",
                "Indira Gandhi Krishi Vishwavidyalaya",
                "Indira Gandhi National Open University",
                "Indira Gandhi Rashtriya Mukta Vishwavidyalaya",
                "Indira Institute of Management",
                "Indraprastha Institute of Information Technology",
                "Indira Kala Sangeet Vishwavidyalaya",
                "Indo Global Engineering",
                "Indore Institute of Science and Technology",
                "Indore Professional Studies Academy",
                "Indur Institute of Engineering and Technology",
                "Infant Jesus College of Engineering",
                "Institute of Informatics and Communication",
                "Institute for Development and Research in Banking Technology",
                "Institute for Electronic Governance",
                "Institute of Advanced Computer and Research",
                "Institute of Advanced Studies in Education",
                "Institute of Aeronautical Engineering",
                "Institute of Armament Technology",
                "Institute of Engineering and Science IPS Academy",
                "Institute of Engineering and Technology",
                "Institute of Foreign Trade and Management",
                "Institute of Industrial and Computer Management and Research A.T.S.S.  I.I.C.M.R.",
                "Institute of Information Technology and Management",
                "Institute of Management Research and Development",
                "Institute of Management Research",
                "Institute of Management Studies Career Development and Research",
                "Institute of Management Studies Noida",
                "Institute of Management Studies- Ghaziabad",
                "Institute of Management Technology",
                "Institute of Management and Research",
                "Institute of Mathematical Sciences - IMSc Chennai",
                "Institute of Productivity and Management",
                "Institute of Productivity and Management",
                "Institute of Road and Transport Technology",
                "Institute of Rural Management Anand",
                "Institute of Technology and Management",
                "Institute of Technology and Science (ITS)",
                "Institute of Technology and Marine Engineering",
                "Integral University",
                "International Institute for Population Sciences",
                "International Institute for Special Education",
                "International Institute of Information Technology",
                "International Institute of Management Science",
                "International Management Institute",
                "International School Of Informatics and Management",
                "International School of Business and Research",
                "International School of Business and Media",
                "International School of Informatics and Management",
                "International School of Information Management",
                "International School of Management Excellence",
                "Invertis Institute of Engineering and Technology",
                "Ishwarchand Vidya Sagar Institute of Technology and Management",
                "Islamiah Institute of Technology",
                "Islamic University of Science and Technology",
                "J.B. Institute of Engineering and Technology",
                "J.T. Mahajan College of Engineering",
                "Jay Sriram College of Technology",
                "JIS College of Engineering",
                "JM Institute of Technology",
                "JNTU College of Engineering",
                "JSPMs Abacus Institute Of Computer Application",
                "JSS Academy of Technical Education",
                "JSS College for Women",
                "Jabalpur Engineering College",
                "Jadavpur University - Jadavpur University",
                "Jagan Institute of Management Studies",
                "Jagan Nath University",
                "Jagannath Institute for Technology and Management",
                "Jagarlamudi Kuppuswamy Chowdary College",
                "Jai Narain Vyas University",
                "Jai Prakash Vishwavidyalaya",
                "Jain University",
                "Jaipur Engineering College and Research Centre",
                "Jaipur Engineering College",
                "Jaipuria Institute of Management",
                "Jamia Hamdard - Delhi",
                "Jamia Millia Islamia",
                "Jansons School of Business",
                "Jansons Institute of Technology",
                "Jawaharlal Institute of Technology",
                "Jawaharlal Nehru Centre for Advanced Scientific Research",
                "Jawaharlal Nehru Engineering College - JNEC",
                "Jawaharlal Nehru Krishi Vishwavidyalaya",
                "Jawaharlal Nehru Technological University",
                "Jawaharlal Nehru Technological University",
                "Jawaharlal Nehru University - JNU Delhi",
                "Jawaharlal Nehru Vishvavidyalaya",
                "Jaya College of Arts and Science",
                "Jaya Engineering College",
                "Jayam College of Engineering and Technology",
                "Jayawant Institute of Computer Applications",
                "Jayawant Shikshan Prasarak Mandal",
                "Jayawantrao Sawant College of Engineering",
                "Jaypee Institute of Information Technology",
                "Jaypee University of Information Technology",
                "Jaypee University of Engineering &amp; Technology",
                "Jehangirabad Institute of Technology",
                "Jeppiaar Engineering College",
                "Jerusalem College of Engineering",
                "Jind Institute of Engineering and Technology",
                "Jiwaji University",
                "Jnana Vikas Institute of Technology",
                "Jodhpur Engineering College and Research Centre",
                "Jodhpur Institute of Engineering and Technology",
                "Jorhat Engineering College",
                "Jyothi Engineering College",
                "Jyothi Nivas College",
                "Jyothishmathi Institute of Technology and Science",
                "K L University",
                "K. J. Somaiya College of Engineering",
                "K. K. Wagh Institute of Engineering Education and Research",
                "K. R. School of Information Technology",
                "K. S. R. College of Technology - Tamilnadu",
                "K.C. College of Engineering",
                "KCG College of Technology",
                "KGiSL Institute of Information Management",
                "KGiSL Institute of Technology",
                "KIIT College of Engineering",
                "KIIT University",
                "KLE Society College of Engineering and Technology",
                "KLN College of Engineering",
                "KLN College of Information Technology - KLNCIT",
                "KS Institute of Technology - KSIT",
                "KSR College of Technology",
                "KSRM College of Engineering",
                "KVM College of Engineering and Information Technology",
                "Kakatiya Institute of Technology and Science",
                "Kakatiya University",
                "Kakinada Institute of Engineering and Technology",
                "Kalasalingam University",
                "Kalikata Viswavidyalaya",
                "Kalinga Institute of Industrial Technology - Bhubaneshwar",
                "Kalyani Government Engineering College",
                "Kamala Institute of Technology and Science",
                "Kamaraj College of Engineering and Technology",
                "Kameshwar Singh Darbhanga Sanskrit University",
                "Kamla Nehru Institute of Technology - KNIT",
                "Kanchi Pallavan Enginnering College",
                "Kandula Sreenivasa Reddy Memorial College Of Engineering",
                "Kannada University",
                "Kannur University",
                "Kanpur Institute of Technology",
                "Karnatak University",
                "Karnataka State Open University",
                "Karpaga Vinayaga College of Engineering and Technology",
                "Karpagam Arts and Science College",
                "Karpagam College of Engineering",
                "Karpagam Institute of Technology",
                "Karpagam University",
                "Karunya University",
                "Kathir College of Engineering - KCE",
                "Kautilya Institute of Technology and Engineering",
                "Kavikulguru Institute of Technology and Science",
                "Kavikulguru Kalidas Sanskrit Vishwavidyalaya",
                "Kedar Nath Ginni Devi Modi Engineering College",
                "Kelkar Education Trust Vinayak Ganesh Vaze College",
                "Kerala University",
                "Kerala Agricultural University",
                "Keshav Mahavidyalaya",
                "Keshav Memorial Institute of Technology",
                "Khadir Mohideen College",
                "Khalsa College for Women",
                "Kings College of Engineering",
                "Kings Engineering College",
                "K.I.T College Of Engineering",
                "Koneru Lakshmaiah College of Engineering",
                "Kongu Arts and Science College",
                "Kongu Engineering College",
                "Kongunadu Arts and Science College",
                "Kota Open University",
                "Koti Womens College",
                "Krishna Engineering College",
                "Krishna Institute of Engineering and Technology",
                "Krishnasamy College of Engineering and Technology",
                "Kristu Jyothi College of Management and Technology",
                "Kumaraguru College of Technology - KCT",
                "Kumaun University",
                "Kurukshetra University - Haryana",
                "Kuvempu University",
                "LBS Institute of Technology for Women",
                "LBS PG College",
                "LD College of Engineering",
                "LDRP Institute of Technology and Research",
                "LJ Institute of Computer Applications - LJMCA",
                "Lady Shriram CC",
                "Lakshmi Narain College of Technology - LNCT",
                "Lakshmibai National Institute of Physical Education",
                "Lal Bahadur Shastri Institute of Management",
                "Lala Lajpat Rai Institute of Engineering and Technology",
                "Lalit Narayan Mithila University",
                "Larsen and Toubro Institute of Technology",
                "Late Bhausaheb Hiray S.S.Trusts College of Architecture",
                "Laxmi Devi Institute of Engineering and Technology",
                "Laxmi Niwas Mittal Institute of Information Technology",
                "Les Filles MVN Institute of Engineering and Technology",
                "Lokamanya Tilak PG College",
                "Lokmanya Tilak College of Engineering",
                "Lovely Professional University",
                "Loyola College - Chennai",
                "Loyola Institute of Business Administration",
                "Ludhiana College of Engineering and Technology - LCET",
                "M. S. Ramaiah Institute of Technology - Bangalore",
                "M.S. Engineering College",
                "MCKV Institute of Engineering",
                "MDS University",
                "MEASI Institute of Information Technology",
                "MES College of Engineering",
                "MES College",
                "MET Institute of Computer Science",
                "MET Institute of Engineering",
                "MET Institute of Management",
                "MGM College of Engineering and Technology",
                "MH Saboo Siddik College of Engineering",
                "MIT College of Engineering",
                "MIT School of Telecom and Management Studies",
                "MITS School of Biotechnology - MSB",
                "MK Institute of Computer Studies",
                "MLR Institute of Technology",
                "MLV Textile and Engineering College",
                "MRD Arts and E E Laher Kosadia Commerce College",
                "MVSR Engineering College",
                "Maamallan Institute of Technology",
                "Madanapalle Institute of Technology and Science",
                "Madha Engineering College",
                "Madhav Institute of Technology and Science",
                "Madhira Institute of Technology and Sciences",
                "Madhya Pradesh Bhoj (Open) University",
                "Madina Engineering College",
                "Madras Institute of Technology",
                "Madurai Kamaraj University",
                "Magadh University",
                "Magnus School of Business",
                "Maha College of Engineering",
                "Mahakal Institute of Technology and Science",
                "Maharaj Vijayaram Gajapath Raj College of Engineering",
                "Maharaja Agrasen Institute of Technology",
                "Maharaja Engineering College",
                "Maharaja Institute of Technology",
                "Maharaja Ranjit Singh College of Professional Sciences - MRS",
                "Maharaja Surajmal Institute of Technology",
                "Maharana Pratap Engineering College",
                "Maharana Pratap University of Agriculture and Technology",
                "Maharashtra Academy of Engineering",
                "Maharashtra Animal and Fishery Sciences University",
                "Maharashtra Institute of Technology (MIT)",
                "Maharashtra University of Health Sciences",
                "Maharishi Arvind Institute of Engineering and Technology",
                "Maharishi Arvind Institute of Science and Management - MAISM",
                "Maharishi Mahesh Yogi Vedic Vishwavidyalaya",
                "Maharshi Dayanand Saraswati University",
                "Maharshi Dayanand University",
                "Mahatma Gandhi Antarrashtriya Hindi Vishwavidyalaya",
                "Mahatma Gandhi Chitrakoot Gramodaya Vishwavidyalaya",
                "Mahatma Gandhi Institute of Technology - MGIT",
                "Mahatma Gandhi Kashi Vidyapeeth",
                "Mahatma Gandhi Memorial Medical College",
                "Mahatma Gandhi University",
                "Mahatma Jyotiba Phule (MJP) Rohilkhand University",
                "Mahatma Phule Krishi Vidyapeeth",
                "Mahaveer Institute of Science and Technology",
                "Mahendra Engineering College",
                "Maheshwara Engineering College",
                "Mailam Engineering College",
                "Makhanlal Chaturvedi Rashtriya Patrakarita Vishwavidhyalaya",
                "Malankara Catholic College",
                "Malaviya National Institute of Technology",
                "Malla Reddy College of Engineering and Technology",
                "Malla Reddy Engineering College",
                "Mallabhum Institute of Technology",
                "Malnad College of Engineering",
                "Malout Institute of Management and Information Technology",
                "Management Development Institute",
                "Management Education and Research Institute",
                "Manav Rachna College of Engineering",
                "Mandsaur Institute of Technology",
                "Mangalmay Institute of Management and Technology",
                "Mangalore University",
                "Mangalore Institiute of Technology and Engineering",
                "Manipal Academy of Higher Education",
                "Manipur University",
                "Manjara Charitable Trust Rajiv Gandhi Institute of Technology",
                "Manonmaniam Sundaranar University",
                "Mar Athanasius College of Engineering",
                "Mar Thoma Institute of Information Technology - MIIT",
                "Marathwada Institute of Technology Bulandshahr",
                "Marathwada Krishi Vidyapeeth",
                "Marathwada Mitra Mandal College of Engineering",
                "Marian Engineering College",
                "Marine Engineering College - MERI",
                "Marudhar Engineering College",
                "Matrusri Institute of Post Graduate Studies",
                "Maulana Azad College",
                "Maulana Azad College",
                "Maulana Azad National Institute of Technology",
                "Maulana Azad National Urdu University",
                "Medicaps Institute of Technology and Management",
                "Meenakshi College for Women",
                "Meenakshi Sundararajan Engineering College",
                "Meerut Institute of Engineering and Technology",
                "Meghnad Saha Institute of Technology",
                "Mepco Schlenk Engineering College",
                "Military College of Telecommunication Engineering",
                "Misrimal Navajee Munoth Jain Engineering College",
                "Mizoram University",
                "Model Institute of Engineering and Technology",
                "Model Engineering College",
                "Modi Institute of Technology",
                "Mody Institute of Technology and Science",
                "Mohamed Sathak A.J. College of Engineering",
                "Mohan Lal Sukhadia University",
                "Mohandas College of Engineering and Technology",
                "Mohanlal Sukhadia University - MLSU",
                "Mona College of Engineering and Technology",
                "Moolji Jaitha College",
                "Mother Teresa Institute of Management",
                "Motilal Nehru National Institute of Technology",
                "Mount Carmel College",
                "Mudra Institute of Communications",
                "Muffakham Jah College of Engineering and Technology",
                "Mugniram Bangur Memorial Engineering College",
                "Mukesh Patel School of Technology Management and Engineering",
                "Mumbai Educational Trust (MET)",
                "Munnar Engineering College",
                "Murshidabad College of Engineering and Technology",
                "Mysore Medical College &amp; Research Institute",
                "NBKR Institute of Science and Technology",
                "NERIST",
                "NLCPAS Navsari",
                "NMAM Institute of Technology",
                "NMKRV College",
                "NRI Institute of Information",
                "NRI Institute of Technology",
                "NTR University of Health Sciences Andhra Pradesh",
                "Nadar Mahajana Sangam S.Vellaichamy Nadar College",
                "Nagaland University",
                "Nagarjuna College of Engineering and Technology",
                "Nagarjuna University",
                "Nagpur University",
                "Nalanda Institute of Engineering and Technology",
                "Nalanda Khula Vishwavidyalaya",
                "Nalla Malla Reddy Engineering College",
                "Nallamuthu Gounder Mahalingam College",
                "Nandha Engineering College - Erode",
                "Narasu Sarathy Institute of Technology",
                "Narayana Engineering College",
                "Narendra Deva University of Agriculture and Technology",
                "Nargund College of Pharmacy",
                "Narmada College of Computer Application",
                "Narsee Monjee Institute of Management and Higher Studies",
                "Narula Institute of Technology",
                "National Academy of Legal Studies and Research University",
                "National Dairy Research Institute",
                "National Engineering College",
                "National Institute of Construction Management and Research",
                "National Institute of Cooperative Management",
                "National Institute of Design",
                "National Institute of Engineering",
                "National Institute of Engineering (NIE) Mysore",
                "National Institute of Fashion Technology",
                "National Institute of Industrial Engineering",
                "National Institute of Information Technology",
                "National Institute of Mental Health and Neuro Sciences",
                "National Institute of Pharmaceutical Education and Research",
                "National Institute of Science and Technology",
                "National Institute of Technology Calicut (NITC)",
                "National Institute of Technology Durgapur",
                "National Institute of Technology Hamirpur",
                "National Institute of Technology Karnataka",
                "National Institute of Technology Kurukshetra",
                "National Institute of Technology Meghalaya",
                "National Institute of Technology Silchar",
                "National Institute of Technology Warangal",
                "National Institute of Technology Trichy",
                "National Institute of Technology ",
                "National Insurance Academy (NIA)",
                "National Law Institute University",
                "National Law School of India University",
                "National Law University",
                "Nehru College of Management",
                "Nelson Marlborough Institute of Technology",
                "Netaji Subhas Institute of Technology - Delhi",
                "Netaji Subhas Open University",
                "Netaji Subhash Engineering College - NSEC",
                "Neville Wadia Institute of Management Studies and Research",
                "New Horizon College of Engineering",
                "Nirma Institute of Technology",
                "Nirma University of Science and Technology",
                "Nishitha College of Engineering and Technology",
                "Nishitha PG College",
                "Nitte Meenakshi Institute of Technology",
                "Nizams Institute of Medical Sciences",
                "Noble Institute of Science and Technology",
                "Noida Institute Of Enginnering And Technology",
                "Noorul Islam College of Engineering",
                "Nootan Sarva Vidyalaya Sanchalit MCA College",
                "North Gujarat University",
                "North Maharashtra University",
                "North Orissa University",
                "Northwood High School",
                "North-Eastern Hill University",
                "Northern India Engineering College",
                "Nova College of Engineering and Technology",
                "N.S.S College of Engineering",
                "O. U. College for Women",
                "Oriental Institute of Science and Technology",
                "Orissa University of Agriculture and Technology",
                "Osmania University",
                "Oxford College of Engineering",
                "Oxford Engineering College",
                "P. A. College of Engineering",
                "Palakkad Institute of Science and Technology",
                "P. E. S. College of Engineering",
                "P. S. R. Engineering College",
                "P. V. P. Siddhartha Engineering College",
                "P.B.R. Visvodaya Institute of Technology and Science",
                "P.C. Jabin Science College",
                "P.E. Society Modern College of Engineering",
                "P.E.S. College Of Engineering",
                "P.G. College",
                "PDM College of Engineering",
                "PRRM Engineering College",
                "PSG College of Arts and Science",
                "PSG College of Technology",
                "PSNA College of Engineering and Technology",
                "Paavai Engineering College",
                "Pachaiyappas College",
                "Dr. D. Y. Patil Institute of Master of Computer Applications",
                "Dr D. Y. Patil Vidyapeeth",
                "BVRIT",
                "Padre Conceicao College of Engineering",
                "Pailan College of Management and Technology",
                "Pandit Ravishankar Shukla University",
                "Pandian Saraswathi yadava Engineering College",
                "Panimalar Engineering College",
                "Panipat Institute of Textile and Engineering",
                "Panjab University",
                "Park College of Engineering and Technology",
                "Parul Institute of Engineering and Technology",
                "Patel College Of Science and Technology",
                "Patna University",
                "Peoples Education Society Institute of Technology - PESIT",
                "Peoples Educational Soceity School of Engineering",
                "Periyar Maniammai College of Technology for Women",
                "Periyar University",
                "Pimpri Chichwad Polytechnic",
                "Pimpri Chinchwad College of Engineering",
                "Poddard International College",
                "Pondicherry Engineering College",
                "Pondicherry University",
                "Ponjesly College of Engineering",
                "Poona College",
                "Poornima College of Engineering",
                "Poornima Institute of Engineering and Technology",
                "Postgraduate Institute of Medical Education and Research",
                "Potti Sreeramulu Telugu University",
                "Pragati Engineering College",
                "Prakasam Engineering College",
                "Pranveer Singh Institute of Technology",
                "Prestige Institute of Management Dewas",
                "Priyadarshini College of Engineering",
                "Pune Institute of Computer Technology",
                "Pune Vidhyarthi Grihas College of Engineering and Technology",
                "Punjab Agricultural University",
                "Punjab College of Engineering and Technology",
                "Punjab Engineering College",
                "Punjab Technical University",
                "Punjab University - Chandigarh",
                "Punjabi University Neighbourhood Campus",
                "Punjabi University Patiala",
                "Pydah Engineering College",
                "QIS College of Engineering and Technology",
                "R. C. Patel Institute of Technology",
                "R. D. Gardi Medical College",
                "R. M. K. Engineering College",
                "R. N. S. Institute of Technology",
                "R. V. College of Engineering - Bangalore",
                "R. V. S. College of Arts and Science",
                "R. V. S. College of Engineering and Technology",
                "R.P.Sharma Institute of Technology",
                "RCC Institute of Information Technology",
                "RL Jalappa Institute of Technology",
                "RMD Engineering College",
                "RV College of Engineering",
                "RVR and JC College Of Engineering",
                "Rabindra Bharati University",
                "Radha Govind Engineering College",
                "Raghu Engineering College",
                "Raipur Institute Of Tecnology",
                "Raja College of Engineering",
                "Raja Mahendra College of Engineering",
                "Rajagiri School of Engineering and Technology",
                "Rajalakshmi Engineering College",
                "Rajarambapu Institute of Technology",
                "Rajarshi Shahu College Of Engineering - RSCOE",
                "Rajasthan Agricultural University",
                "Rajasthan College of Engineering For Women",
                "Rajasthan Institute Of Engineering and Technology",
                "Rajasthan Sanskrit Vishwavidyalaya",
                "Rajasthan Vidyapeeth",
                "Rajeev Gandhi Memorial College Of Engineering and Technology",
                "Rajeev Gandhi Institute of Technology",
                "Rajeev Gandhi Technical University",
                "Rajendra Agricultural University",
                "Rajiv Academy For Technology And Management",
                "Rajiv Gandhi Institute of Technology",
                "Rajiv Gandhi Proudyogiki Vishwavidyalaya",
                "Rajiv Gandhi University of Health Sciences",
                "Rajiv Gandhi University of Knowledge Technologies",
                "Rajlalakshmi Engineering College",
                "Ramnarain Ruia College for Arts and Science",
                "Ramrao Adik Institute of Technology - Navi Mumbai",
                "Ranchi University",
                "Ranganathan Engineering College",
                "Rani Durgavati Vishwavidyalaya",
                "Rashtriya Sanskrit Vidyapeetha",
                "Rashtriya Vidyalaya College of Engineering - RVCE",
                "Rayat Institute of Engineering and Information Technology",
                "Rayat and Bahra Institute of Engineering and Bio-Technology",
                "Regency Institute of Technology",
                "Regional Engineering College",
                "Reva Institute of Technology and Management",
                "Rishiraj Institute of Technology",
                "Rizvi College Of Arts",
                "Roland Institute of Technology",
                "Royal School of Management and Technology",
                "Rukmani Devi Institute of Advanced Studies - RDIAS",
                "Rungta College of Engineering and Technology",
                "Rural Engineering College",
                "Rustamji Institute of Technology - RJIT",
                "S V Institute of Computer Studies",
                "S. K. Patel Institute of Management and Computer Studies",
                "S.R.M.S. College of Engineering and Technology - Bareilly",
                "S. Sukhjinder Singh Engineering and Technology College",
                "S.D. Sabha Institute Of Technology",
                "S.I.E.S. College of Management Studies (SIESCOMS)",
                "S.K.R. Engineering College",
                "S.P. Chowgule College",
                "S.R. Engineering College",
                "S.V.H. College of Engineering",
                "S.V.K.P And Dr K.S. Raju Arts And Science College",
                "S.V.P.M College Of Engineering Malegaon (Bk)",
                "SACS MAVMM Engineering College",
                "SASTRA University",
                "SCSVMV",
                "SCT Institute of Technology",
                "SD College",
                "SDM College of Engineering and Technology",
                "SDP College for Women",
                "SGGS College of Engineering and Technology",
                "SHM Engineering College",
                "Shobhit University Meerut",
                "SIBER College",
                "SJM Institute of Technology",
                "SLBS Engineering College",
                "SLC Institute of Engineering and Technology",
                "SN Kansagra School",
                "SNS College of Engineering",
                "SP Jain Institute of Management and Research",
                "SR Engineering College",
                "SRK Institute of Technology",
                "SRM Engineering College",
                "SRM University",
                "SS Institute of Technology - Hyderabad",
                "SS Jain Subodh College",
                "SSJ Engineering College - Sri Sai Jyothi Engineering College",
                "SSM College of Engineering",
                "SSN College of Engineering",
                "ST. Peters Engineering College",
                "St. Thomas College Of Engineering &amp; Technology",
                "STJ Institute of Technology",
                "SUS College of Engineering and Technology",
                "SVKP and Dr. Kalidindi Suryanarayana Raju Arts and Science College",
                "Sagi Ramakrishnam Raju Engineering College - SRKR",
                "Sahrdaya College of Engineering and Technology",
                "Sai-Sudhir Post Graduate College",
                "Sakthi Mariamman Engineering College - SMEC",
                "Sambalpur University",
                "Sambhram Institute of Technology",
                "Sampurnanand Sanskrit Vishwavidyalaya",
                "Samrat Ashok Technological Institute Vidisha - SATI",
                "Sanjay Gandhi Memorial Government Polytechnic",
                "Sanjay Gandhi Postgraduate lnstitute of Medical Sciences",
                "Sankalchand Patel College of Engineering",
                "Sankara College",
                "Sanketika Vidya Parishad Engineering College",
                "Sant Gadge Baba Amravati University",
                "Sant Longowal Institiute of Engineering and Technology",
                "Sapthagiri College of Engineering",
                "Saranathan College of Engineering",
                "Sardar Patel College of Engineering - Mumbai",
                "Sardar Patel Institute of Technology - Mumbai",
                "Sardar Patel University",
                "Sardar Vallabhbai Polytechnic College",
                "Sardar Vallabhbhai National Institute of Technology",
                "Saroj Mohan Institute of Technology",
                "Sarva Vidhyalaya Institute of Computer Studies",
                "Sarvajanik College of Engineering",
                "Sasi Institute of Technology and Engineering",
                "Sathyabama Engineering College - Chennai",
                "Sathyabama Institute of Science and Technology",
                "Sathyabama University",
                "Satpriya Institute of Engineering and Technology",
                "Saurashtra University",
                "Saveetha Engineering College",
                "School of Planning and Architecture",
                "Scient Institute of Technology",
                "Seacom Engineering College",
                "Seth Rajiv Govind Sable Institute Of Technology",
                "Sethu Institute of Technology",
                "Shadan College of Engineering and Technology",
                "Shadan Womens College of Engineering and Technology",
                "Shankara Institute of Technology",
                "Shanmuganathan Engineering College",
                "Shanmugha Arts",
                "Shanmugha College of Engineering - Tamilnadu",
                "Shantilal Shah Engineering College",
                "Sharda University",
                "Shekhawati Engineering College",
                "Shivaji University",
                "Shree Rayeshwar Institute of Engineering and IT",
                "Shree Sant Muktabai Institute of Technology - SMIT",
                "Shreemati Nathibai Damodar Thackersey Womens University",
                "Shri Andal Alagar College of Engineering",
                "Shri Balaji College of Engineering and Technology",
                "Shri Govindram Seksaria Institute of Technology and Science",
                "Shri Guru Gobind Singhji College of Engineering and Technology",
                "Shri Guru Ram Rai Institute of Technology and Science",
                "Shri Hanuman Vyayam Prasarak Mandals College of Engg and Tech",
                "Shri Jagannath Sanskrit Vishwavidyalaya",
                "Shri Lal Bahadur Shastri Rashtriya Sanskrit Vidyapeeth",
                "Shri Mata Vaishno Devi University",
                "Shri Ram Murti Smarak College of Engineering",
                "Shri Ramdeobaba Kamla Nehru College",
                "Shri Ramswaroop Memorial College of Engineering and Management",
                "Shri Sant Gajanan Maharaja College of Engineering - SSGM",
                "Shri Vaishnav Institute of Technology and Science",
                "Shri Venkteshwar Institute Of Technology",
                "Shri Vishnu Engineering College for Women",
                "Shrimad Rajchandra Institute of Management and Computer Application",
                "Shrinathji Institute of Technology and Engineering",
                "Siddaganga Institute  of Technology",
                "Siddharth Institute of Engineering and Technology - SIETK",
                "Siddhu Kanhu Murmu University",
                "Sikkim Manipal University of Health",
                "Sinhgad Academy of Engineering",
                "Sinhgad College of Engineering - SCOE",
                "Sinhgad Institute of Management and Computer Application",
                "Sinhgad Institute of Technology",
                "Sinhgad Technical Educational Society - Pune",
                "Sinhudurg Shikshan Prasarak Mandals College of Engineering",
                "Sipnas College of Engineering and Technology",
                "Sir C R Reddy College of Engineering",
                "Sir M. Visvesvaraya Institute of Technology",
                "Sir Padampat Singhania University",
                "Sir Visvesvaraya Memorial Engineering College",
                "Smt Kashibai Navale College Of Engineering",
                "Smt Kasturbai Walchand College",
                "Smt Parvatibai Chowgule College",
                "Kamala and Venkappa M. Agadi College of Engineering and Technology",
                "SNDT Women's University",
                "Sobhasaria Engineering College",
                "Sona College of Technology",
                "Sophia Girls College Ajmer",
                "Sourashtra College",
                "South Gujarat University - Surat",
                "South Travancore Hindu College",
                "Sphoorthy Engineering College",
                "Sree Chaitanya College of Engineering",
                "Sree Chitra Tirunal Institute for Medical Sciences and Technology",
                "Sree Dattha Institute of Engineering",
                "Sree Narayana Guru Institute of Science and Technology",
                "Sree Sankaracharya University of Sanskrit",
                "Sree Sastha Engineering College",
                "Sreenidhi Institute of Science and Technology",
                "Sreenivasa Institute of Technology and Management Studies",
                "Sri Balaji College of Engineering and Technology",
                "Sri Chandrasekharendra Saraswathi Viswa Mahavidyalaya",
                "Sri Datta College of Engineering and Science - SDITS",
                "Sri Devi Womens Engineering College",
                "Sri Indu College of Engineering and Technology",
                "Sri Jagadguru Balagangadaranath swamiji Institute of Technology",
                "Sri Jagadguru Chandrasekaranathaswamiji Institute of Technology",
                "Sri Jayachamarajendra College of Engineering",
                "Sri Kaliswari College",
                "Sri Krishna College of Engineering and Technology (SKCET)",
                "Sri Krishnadevaraya University",
                "Sri Manakula Vinayagar Engineering College",
                "Sri Muthukumaran Institute of Technology",
                "Sri Padmavati Mahila Viswavidyalayam",
                "Sri Prakash College of Engineering Tuni",
                "Sri Ramachandra Medical College and Research Institute",
                "Sri Ramakrishna Engineering College",
                "Sri Ramakrishna Mission Vidyalaya College of Arts and Science",
                "Sri Ramanujar Engineering College",
                "Sri Sarathi Institute of Engineering and Technology",
                "Sri Sathya Sai Institute of Higher Learning",
                "Sri Shakthi Institute of Engineering and Technology",
                "Sri Siddhartha Institute of Technology",
                "Sri Sivasubramaniya Nadar College of Engineering",
                "Sri Vasavi Engineering College",
                "Sri Venkatesa Perumal College of Engineering and Technology",
                "Sri Venkateswara College of Engineering",
                "Sri Venkateswara University",
                "Sri Vidyaniketan Engineering College",
                "Srikalahasteeswara Institute of Technology",
                "Srimad Andavan Arts and Science College",
                "Srinivas Institute of Technology-Mangalore",
                "Srinivasa Institute of Engineering and Technology",
                "Srinivasan Engineering College",
                "Sriram Engineering College",
                "St Anns College of Engineering",
                "St Josephs College of Engineering",
                "St Patricks PG College",
                "St Stephen",
                "St. Francis Institute of Technology",
                "St. Johns College of Engineering and Techonology",
                "St. Josephs College (Autonomous) - Tiruchirappalli",
                "St. Margaret Engineering College - Neemrana",
                "St. Martins Engineering College",
                "St. Marys Engineering College",
                "St. Theressa Institute of Engineering and Technology",
                "St. Vincent Pallotti College",
                "St. Xaviers College",
                "St.Xaviers Catholic College of Engineering",
                "SAINTGITS COLLEGE OF ENGINEERING",
                "Stani Memorial College of Engineering and Technology",
                "Sudharsan Engineering College",
                "Sushila Devi Bansal College of Technology",
                "Swami Keshvanand Institute of Technology",
                "Swami Parmanand College of Engineering and Technology",
                "Swami Ramanand Teerth Marathwada University",
                "Swami Ramananda Tirtha Institute of Science and Technology",
                "Swami Sachchidanand Polytechnic College Visnagar",
                "Swami Sahajanand College of Commerce And Management",
                "Swami Vivekananda PG College",
                "Swarnandhra College of Engineering",
                "Symbiosis",
                "T.K.M. College of Engineering",
                "TERI School of Advanced Studies",
                "TRR College of Engineering",
                "Techno India Salt Lake",
                "TRUBA Institute of Engineering and Information Technology",
                "Tagore Engineering College",
                "Tamil Nadu Agricultural University",
                "Tamil Nadu Doctor Ambedkar Law University",
                "Tamil Nadu Doctor M.G.R. Medical University",
                "Tamil Nadu Veterinary and Animal Sciences University",
                "Tamil University",
                "Tamilnadu College of Engineering",
                "Tata Institute of Fundamental Research - TIFR Mumbai",
                "Tata Institute of Social Sciences",
                "Tatysaheb Kore Institute of Engineering and Technology - Warana",
                "Technocrats Institute of Technology",
                "Technological Institute Of Textile and Sciences",
                "Techno India College of Technology",
                "Teerthanker Mahaveer Institute of Management and Technology",
                "Tezpur University",
                "Thadomal Shahani Engineering College",
                "Thakral College of Technology",
                "Thakur College Of Engeneering And Technology",
                "Thangal Kunju Musaliar College of Engineering - TKM",
                "Thangavelu College",
                "Thapar Institute of Engineering and Technology",
                "The American College",
                "The Heritage Academy",
                "The Maharaja Sayajirao University of Baroda",
                "Theegala Krishna Reddy College of Engineering and Technology",
                "Thiagarajar College of Engineering",
                "Thiagarajar School of Management",
                "Tilak Maharashtra Vidyapeeth",
                "Tilka Manjhi Bhagalpur University",
                "Toc-H Institute of Science and Technology",
                "Tripura University",
                "U. V. Patel College of Engineering",
                "Ujjain Engineering College",
                "Union Christian College",
                "United College of Engineering &amp; Research",
                "United College of Engineering and Research",
                "United Institute of Technology - UIT",
                "University College of Engineering",
                "University Institute of Computer Science and Applications",
                "University Institute of Engineering and Technology - UIET",
                "University Institute of Technology Barkatullah University",
                "UIT RGPV",
                "University Visvesvaraya College of Engineering",
                "University of Agricultural Sciences",
                "University of Burdwan",
                "University of Calcutta",
                "University of Calicut",
                "University of Delhi - University of Delhi",
                "University of Hyderabad",
                "University of Jammu",
                "University of Kalyani",
                "University of Kashmir",
                "University of Kerela",
                "University of Lucknow",
                "University of Madras",
                "University of Mumbai",
                "University of Mysore",
                "University of North Bengal",
                "University of Petroleum and Energy Studies - UPES",
                "University of Pune",
                "University of Rajasthan",
                "University of Roorkee - UP",
                "University of Vishweshwariya College of Engineering",
                "Utkal Sanskruti Viswavidyalaya",
                "Utkal University",
                "Uttam Devi Mohan Lal College of Engineering",
                "Uttar Banga Krishni Viswavidyalaya",
                "Uttar Maharashtra Vidyapeeth",
                "Uttar Pradesh Rajarshi Tandon Open University",
                "Uttar Pradesh Technical University",
                "Uttaranchal Institute of Management",
                "V. H. N. Senthikumaranadar College",
                "V. L. B. Janakiammal College",
                "V. S. Patel College",
                "V.B.S Purvanchal University",
                "V.S.M. College",
                "VEL TECH MULTI TECH Engineering College",
                "VHNSN College",
                "VIF College of Engineering and Technology",
                "VR Siddhartha Engineering College",
                "VRS College of Engineering and Technology - VRSCET",
                "VVV College for Women",
                "Vaagdevi Institute of Technology and Science",
                "Valliammai Engineering College",
                "VNRVJIET",
                "Vardhaman College Of Engineering",
                "Vasavi College of Engineering",
                "Veer Kunwar Singh University",
                "Veer Narmad South Gujarat University",
                "Veer Surendra Sai University Of Technology",
                "Veermata Jijabai Technological Institute",
                "Vel Tech High Tech Dr.Rangarajan Dr.Sakunthala Engineering College",
                "Velammal College of Management and Computer Studies",
                "Velammal Engineering College - VEC",
                "Vellalar College of Engineering and Technology",
                "Vellore Engineering College",
                "Vellore Institute of Technology",
                "Vemana Institute of Technology",
                "Vickram College of Engineering",
                "Vidya Academy of Science and Technology",
                "Vidya Bhawan Rural Institute",
                "Vidya Jyothi Institute of technology - VJIT",
                "Vidya Pratishthan College Of Engineering",
                "Vidyalankar Institute Of Technology",
                "Vidyalankar Polytechnic",
                "Vidyasagar Viswavidyalaya",
                "Vignan Institute of Technology and Science",
                "Vignans Engineering College",
                "Vignana Jyothi College Of Engineering And Technology",
                "Vijetha Degree College",
                "Vikasa Engineering Institute of Technology",
                "Vikram University",
                "Villa Marie P. G. College For Women",
                "Vimal Jyothi Engineering College",
                "Vinayaka Missions Research Foundation - University",
                "Vinoba Bhave University",
                "Vishwakarma Institute of Technology",
                "Visva-Bharati",
                "Visvesvaraya National Institute of Technology",
                "Visvesvaraya Technological University",
                "Visveswaraiah Technological University",
                "Viswajyothi College of Engineering and Technology",
                "Vivekanand Education Society Institute of Technology",
                "Vivekanand Institute of Technology",
                "Vivekananda College of Computer Science",
                "Vivekanandha Institute of Engineering and Technology for Women",
                "Vivekanandha College of Technology for Women",
                "Vivekananda Institute of Technology and Science",
                "Vivekananda Institute of Technology",
                "Vivekananda School of Post Graduate Studies",
                "Walchand College of Engineering",
                "West Bengal National University of Juridical Sciences",
                "West Bengal University of Animal and Fishery Sciences",
                "West Bengal University of Technology",
                "Womens College",
                "XLRI Jamshedpur Business School",
                "Xavier Institute of Management",
                "Xavier Institute of Social Service",
                "Yagyavalkya Institute of Technology - YIT",
                "Yashwantrao Chavan Maharashtra Open University",
                "Yeahwantro Chavan College Of Engineering (YCCE)",
                "Zakir Hussain College of Engg &amp; Technology",
                "Velalar College of Engineering and Technology",
                "Sri Eshwar College Of Engineering",
                "PSG Institute Of Technology and Applied Research",
                "Mahendra Institute of Technology",
                "knowledge institute of technology",
                "seagi",
                "sree vidyanikethan engineering college",
                "Gayatri Vidya Parishad College of engineering for women ",
                "KIT - Kalaignar Karunanidhi Institute of Technology",
                "Info Institute of Engineering",
                "KPR Institute of Engineering and Technology",
                "Sri Sairam Institute of technology",
                "Dr.NGP Institute of technology",
                "PSGR Krishnammal College for Women",
                "Central Institute of Plastic Engineering and Technology",
                "Akshaya College of Engineering and Technology",
                "Sree Sakthi Engineering College",
                "Muthoot Institute of Technology and Science",
                "Indian Institute of Information Technology",
                "Ramco Institute of Technology",
                "Dhirajlal Gandhi College of Technology",
                "Velammal College Of Engineering and Technology",
                "TRP Engineering College",
                "Nandha College of Technology",
                "MIET Engineering College",
                "Christ college of engineering and technology",
                "K. Ramakrishnan College of Technology",
                "Sri Ramakrishna Institute of Technology",
                "Sree Chitra Thirunal College of Engineering",
                "Galaxy Institute of Technology",
                "JCT College of Engineering and Technology",
                "Sri Krishna College of Technology (SKCT)",
                "Daiata Madhusudhana Sastry sri venkateswara hindu Colllege of Engineering",
                "CMF College",
                "CMS College",
                "Kongunadu Institute of Engineering and Technology",
                "bharathi matriculation higher secondary school",
                "Mahatma Gandhi Medical College & Research Institute",
                "SSS Film Academy",
                "Rathinam College of Arts",
                "SSN Institute of Engineering & Technology",
                "sri guru institute of technlogy",
                "Suguna PIP School",
                "Nehru College of Aeronautics & Applied science",
                "SVS College of Engineering",
                "KAP Viswanatham Government Medical College",
                "SSM Institute of Engineering and technology",
                "NGM Arts & Science College",
                "SNS College of Technology",
                "RVS College of engineering and technology",
                "Nehru Institute OF Engineering & Technology"
        };
    }

    /**
     * Fresh array on each call with the prompt at index 0, as in the year list. The trailing comma
     * after the last entry adds no element.
     */
    public static String[] getDegreeOptions() {
        return new String[]{
                "Select Degree",
                "10th Pass",
                "12th Pass",
                "Bachelor of Arts",
                "Bachelor of Science",
                "Bachelor of Commerce",
                "Bachelor of Engg./Technology",
                "BMS/BBA/BBS",
                "Bachelor of Law/LLB",
                "Bachelor of Medicine (MBBS)",
                "Bachelor of Pharamacy",
                "Bachelor of Education",
                "Master of Arts",
                "Master of Science",
                "Master of Commerce",
                "Master of Engg./Technology",
                "MBA",
                "Master of Law/LLM",
                "Master of Pharamacy",
                "Master of Education",
                "IIM 5-year Integrated Mgmt. Programme",
        };
    }

    /**
     * Fresh four-entry array with the prompt last, so index 0 is a real choice.
     */
    public static String[] getGenderOptions() {
        return new String[]{
                "Male",
                "Female",
                "Other",
                "Select gender"
        };
    }
}
