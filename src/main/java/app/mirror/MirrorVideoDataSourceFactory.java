/*
 * An ExoPlayer DataSource.Factory that hands out the FileDataSource it was built with. Every
 * createDataSource call returns that same instance rather than a new one.
 */
package app.mirror;

import com.google.android.exoplayer2.upstream.FileDataSource;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.upstream.DataSource;

public final class MirrorVideoDataSourceFactory implements DataSource.Factory {
    public final FileDataSource fileDataSource;

    @Override
    public final DataSource createDataSource() {
        FileDataSource fileDataSource = this.fileDataSource;
        Intrinsics.checkNotNullParameter(fileDataSource, "$fileDataSource");
        return fileDataSource;
    }

    public MirrorVideoDataSourceFactory(FileDataSource fileDataSource) {
        this.fileDataSource = fileDataSource;
    }
}
