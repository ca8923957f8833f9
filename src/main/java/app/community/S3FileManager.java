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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Objects;

public final class S3FileManager implements e.a.e.a_2 {
    public static final S3FileManager INSTANCE = new S3FileManager();
    public static final Lazy dataSourceLazy;
    public static String userId;
    public static String bucketName;

    static {
        String id = "";
        dataSourceLazy = LazyKt.lazy(new KoinDataSourceLazy(INSTANCE, "", null, e.a.a.e.b.a));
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

    public boolean downloadFile(Context context, String fileKey, File outFile, String bucketName) {
        String awsKey = context.getString(R.string.aws_key);
        String awsSecret = context.getString(R.string.aws_secret);
        BasicAWSCredentials credentials = new BasicAWSCredentials(awsKey, awsSecret);
        AmazonS3Client client = new AmazonS3Client(credentials, RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()));
        GetObjectRequest request = new GetObjectRequest(bucketName, fileKey);
        // Downloads the object into outFile, retrying once on a retryable failure
        ObjectMetadata metadata = client.getObject(request, outFile);
        return metadata != null;
    }

    public final File copyUriToTempFile(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("suffix", "prefix", context.getCacheDir());
        try (FileOutputStream output = new FileOutputStream(file)) {
            ContentResolver contentResolver = context.getContentResolver();
            InputStream input = contentResolver.openInputStream(Objects.requireNonNull(uri));
            if (input != null) {
                ByteStreamsKt.copyTo(input, output, 8192);
            }
        }
        return file;
    }

    public final String buildS3Key(String folderName, File file, String extension) {
        UserResponse user = ((AppPreferences) dataSourceLazy.getValue()).getUserResponse();
        String course;
        if (user == null || (course = user.getCourse()) == null) {
            course = "";
        }
        long time = new Timestamp(System.currentTimeMillis()).getTime();
        if (n.v.a_2.d(extension, "pdf", false, 2)) {
            extension = ".pdf";
        }
        String fileName = userId + "_" + time + file.getName();
        if (!n.v.a_2.d(fileName, extension, false, 2)) {
            fileName = fileName + extension;
        }
        Log.e(S3FileManager.class.getSimpleName(), "File Name: " + fileName);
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

    public final String getMimeExtension(Uri uri, Context context) {
        String type;
        if ("content".equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            type = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        }
        return type;
    }

    public Object uploadFile(Context context, File file, Uri uri, String folderName) {
        try {
            String awsKey = context.getString(R.string.aws_key);
            String awsSecret = context.getString(R.string.aws_secret);
            BasicAWSCredentials credentials = new BasicAWSCredentials(awsKey, awsSecret);
            AmazonS3Client client = new AmazonS3Client(credentials, RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()));
            if (uri == null) {
                return new Resource.Error("Uri is null");
            }
            Log.e(S3FileManager.class.getSimpleName(), "TYPE! : " + getMimeExtension(uri, context));
            String uriString = uri.toString();
            String extension;
            if (n.v.a_2.d(uriString, "file", false, 2)) {
                extension = uriString.substring(n.v.a_2.v(uriString, ".", 0, false, 6));
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            }
            File tempFile = copyUriToTempFile(context, uri);
            // Images are uploaded from the given file, everything else from the copied one
            if (!"profile_image".equals(folderName) && !"community_image".equals(folderName)) {
                file = tempFile;
            }
            if (extension == null) {
                if (!"resume".equals(folderName)) {
                    uri = Uri.fromFile(file);
                }
                extension = getMimeExtension(uri, context);
            }
            Log.e(S3FileManager.class.getSimpleName(), "Mime Type: " + extension);
            String key = buildS3Key(folderName, file, extension == null ? "" : extension);
            Log.e(S3FileManager.class.getSimpleName(), "Amplify key: " + key);
            PutObjectRequest request = new PutObjectRequest(bucketName, key, file);
            ObjectMetadata metadata = new ObjectMetadata();
            String contentType;
            if (extension != null) {
                if (n.v.a_2.d(extension, "3gp", false, 2)) {
                    contentType = "video/3gpp";
                } else if (n.v.a_2.d(extension, "pdf", false, 2)) {
                    contentType = "application/pdf";
                } else if (!n.v.a_2.d(extension, "jpg", false, 2) && !n.v.a_2.d(extension, "jpeg", false, 2)) {
                    if (n.v.a_2.d(extension, "png", false, 2)) {
                        contentType = "image/x-png";
                    } else {
                        contentType = extension;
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
            return new Resource.Success<>("https://sample-uploads.s3.example/" + key);
        } catch (AmazonServiceException e) {
            e.printStackTrace();
            return new Resource.Error(e.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new Resource.Error(e.toString());
        }
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }
}
