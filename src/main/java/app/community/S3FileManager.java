/*
 * Uploads files to an S3 bucket and downloads them, building a client on each call from
 * credentials in string resources. The client points at the ap-south-1 region, or at the back end
 * named by the beltalix.baseUrl system property. An upload copies the chosen Uri into a temp file
 * in the cache directory and works out an extension from the Uri scheme or its MIME type. It then
 * builds an object key from the signed-in user id, a millisecond time and the file name, and sets
 * the content type before the put. The singleton takes AppPreferences from the global Koin
 * container, so Koin must be started before the class is first used.
 */
package app.community;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;

import app.prefs.AppPreferences;
import app.data.result.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Objects;

public final class S3FileManager implements KoinComponent {
    public static final S3FileManager INSTANCE = new S3FileManager();
    /**
     * Resolves AppPreferences once, on the first getValue, and the static block below forces that
     * at class load.
     */
    public static final Lazy dataSourceLazy;
    /**
     * User id from the stored auth token, or empty when there is none. It is set at class load and
     * overwritten by every buildS3Key call.
     */
    public static String userId;
    /**
     * Bucket used by uploadFile; downloadFile takes its bucket as a parameter instead.
     */
    public static String bucketName;

    static {
        String id = "";
        // INSTANCE is already set here because static initializers run in text order and its
        // initializer comes first. A failure while resolving the preferences fails class
        // initialization.
        dataSourceLazy = LazyKt.lazy(new KoinDataSourceLazy(INSTANCE, "", null, null));
        AuthTokenResponse response = ((AppPreferences) dataSourceLazy.getValue()).getAuthTokenResponse();
        if (response != null) {
            String responseUserId = response.getUserid();
            if (responseUserId != null) {
                id = responseUserId;
            }
        }
        userId = id;
        bucketName = "sample-uploads";
    }

    // The back end set by beltalix.baseUrl (tests, local runs) also serves the uploads, path-style
    static void pointAtBackend(AmazonS3Client client) {
        String url = System.getProperty("beltalix.baseUrl");
        if (url != null) {
            client.setEndpoint(url);
            // Path-style access puts the bucket name in the request path instead of the host name,
            // so a single host can serve the bucket.
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
    }

    public static boolean downloadFile(Context context, String fileKey, File outFile, String bucketName) {
        String awsKey = context.getString(R.string.aws_key);
        String awsSecret = context.getString(R.string.aws_secret);
        BasicAWSCredentials credentials = new BasicAWSCredentials(awsKey, awsSecret);
        AmazonS3Client client = new AmazonS3Client(credentials, RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()));
        // The endpoint override must come after construction so that it replaces the regional
        // endpoint.
        pointAtBackend(client);
        GetObjectRequest request = new GetObjectRequest(bucketName, fileKey);
        // Downloads the object into outFile, retrying once on a retryable failure
        ObjectMetadata metadata = client.getObject(request, outFile);
        // Nothing is caught here, so service and network failures reach the caller as exceptions
        // rather than as false.
        return metadata != null;
    }

    public static File copyUriToTempFile(Context context, Uri uri) throws IOException {
        // The temp file's name starts with "suffix" and ends with "prefix", and the file stays in
        // the cache directory after the call.
        File file = File.createTempFile("suffix", "prefix", context.getCacheDir());
        try (FileOutputStream output = new FileOutputStream(file)) {
            ContentResolver contentResolver = context.getContentResolver();
            // A null uri throws NullPointerException. If the resolver returns a null stream, the
            // file is left empty and is still returned.
            try (InputStream input = contentResolver.openInputStream(Objects.requireNonNull(uri))) {
                if (input != null) {
                    ByteStreamsKt.copyTo(input, output, 8192);
                }
            }
        }
        return file;
    }

    public static String buildS3Key(String folderName, File file, String extension) {
        // Read fresh from Koin, so the key names the user signed in now
        AppPreferences preferences = (AppPreferences) new KoinDataSourceLazy(INSTANCE, "", null, null).invoke();
        UserResponse user = preferences.getUserResponse();
        String course;
        // A missing user or course gives an empty course, which only shows up in audio keys.
        if (user == null || (course = user.getCourse()) == null) {
            course = "";
        }
        long time = new Timestamp(System.currentTimeMillis()).getTime();
        AuthTokenResponse auth = preferences.getAuthTokenResponse();
        // Also refreshes the shared userId field that the static block first set.
        userId = auth != null && auth.getUserid() != null ? auth.getUserid() : "";
        // Any extension containing "pdf" (case-sensitive) becomes ".pdf". Other extensions are
        // appended as given, and no dot is added here.
        if (StringsKt.contains(extension, "pdf", false)) {
            extension = ".pdf";
        }
        String fileName = userId + "_" + time + file.getName();
        // This is a substring test, so a name that already contains the extension anywhere gets
        // nothing appended, and neither does an empty extension.
        if (!StringsKt.contains(fileName, extension, false)) {
            fileName = fileName + extension;
        }
        Log.e(S3FileManager.class.getSimpleName(), "File Name: " + fileName);
        // Example: user u1, time 1700000000000, file suffix42prefix and extension .pdf give
        // u1_1700000000000suffix42prefix.pdf; with folder audio and course c the key is
        // public/audio/c/u1_1700000000000suffix42prefix.pdf. Any unmatched folder name falls to
        // resume, and a null one throws NullPointerException.
        switch (folderName) {
            case "community_image":
                return "public/community_image/" + fileName;
            case "audio":
                return "public/" + "audio" + "/" + course + "/" + fileName;
            case "profile_image":
                return "public/profile_image/" + fileName;
            default:
                return "public/resume/" + fileName;
        }
    }

    public static String getMimeExtension(Uri uri, Context context) {
        // Returns an extension without a leading dot, or null when the resolver reports no type or
        // MimeTypeMap does not know the type.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
    }

    public static Resource<String> uploadFile(Context context, File file, Uri uri, String folderName) {
        try {
            String awsKey = context.getString(R.string.aws_key);
            String awsSecret = context.getString(R.string.aws_secret);
            BasicAWSCredentials credentials = new BasicAWSCredentials(awsKey, awsSecret);
            AmazonS3Client client = new AmazonS3Client(credentials, RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()));
            pointAtBackend(client);
            // A null uri returns an Error instead of throwing.
            if (uri == null) {
                return new Resource.Error("Uri is null");
            }
            Log.e(S3FileManager.class.getSimpleName(), "TYPE! : " + getMimeExtension(uri, context));
            String uriString = uri.toString();
            String extension;
            if ("file".equals(uri.getScheme()) && uriString.lastIndexOf(".") >= 0) {
                extension = uriString.substring(uriString.lastIndexOf("."));
            } else {
                extension = getMimeExtension(uri, context);
            }
            // The copy runs for every folder, so an unreadable uri fails the upload here even for
            // the image folders.
            File tempFile = copyUriToTempFile(context, uri);
            // Images are uploaded from the given file, everything else from the copied one
            if (!"profile_image".equals(folderName) && !"community_image".equals(folderName)) {
                file = tempFile;
            }
            // When no extension was found, non-resume uploads repeat the lookup on a file URI of
            // the file being uploaded, while resume repeats it on the original uri.
            if (extension == null) {
                if (!"resume".equals(folderName)) {
                    uri = Uri.fromFile(file);
                }
                extension = getMimeExtension(uri, context);
            }
            Log.e(S3FileManager.class.getSimpleName(), "Mime Type: " + extension);
            // A null extension is passed as "", which buildS3Key never appends.
            String key = buildS3Key(folderName, file, extension == null ? "" : extension);
            Log.e(S3FileManager.class.getSimpleName(), "Amplify key: " + key);
            PutObjectRequest request = new PutObjectRequest(bucketName, key, file);
            ObjectMetadata metadata = new ObjectMetadata();
            String contentType;
            // The checks run in this order as case-sensitive substring matches, so ".JPG" skips
            // the jpeg branch and reaches the MimeTypeMap lookup. A null extension sends an empty
            // content type.
            if (extension != null) {
                if (StringsKt.contains(extension, "3gp", false)) {
                    contentType = "video/3gpp";
                } else if (StringsKt.contains(extension, "pdf", false)) {
                    contentType = "application/pdf";
                } else if (!StringsKt.contains(extension, "jpg", false) && !StringsKt.contains(extension, "jpeg", false)) {
                    if (StringsKt.contains(extension, "png", false)) {
                        contentType = "image/x-png";
                    } else {
                        // The leading dot is stripped because MimeTypeMap takes a bare extension;
                        // an unknown extension falls back to application/octet-stream.
                        contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.startsWith(".") ? extension.substring(1) : extension);
                        if (contentType == null) {
                            contentType = "application/octet-stream";
                        }
                    }
                } else {
                    contentType = "image/jpeg";
                }
            } else {
                contentType = "";
            }
            metadata.setContentType(contentType);
            request.setMetadata(metadata);
            client.putObject(request);
            // The returned URL is built from a fixed host and the key, whatever endpoint
            // pointAtBackend set.
            return new Resource.Success<>("https://sample-uploads.s3.example/" + key);
        } catch (AmazonServiceException e) {
            e.printStackTrace();
            return new Resource.Error(e.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new Resource.Error(e.toString());
        }
    }

    /**
     * KoinDataSourceLazy uses this to find the container, so the global Koin context must exist
     * before any lookup.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
