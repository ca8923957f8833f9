package app.mirror;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;
import com.google.android.exoplayer2.upstream.FileDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every call returns the same FileDataSource instance held here, not a new one.
 */
public final class MirrorVideoDataSourceFactory implements j.j.a.c.n0.d.a_2 {
    public final FileDataSource fileDataSource;

    @Override
    public final j.j.a.c.n0.d a() {
        FileDataSource fileDataSource = this.fileDataSource;
        int i = MirrorTaskActivity.initialState;
        Intrinsics.checkNotNullParameter(fileDataSource, "$fileDataSource");
        return fileDataSource;
    }

    public MirrorVideoDataSourceFactory(FileDataSource fileDataSource) {
        this.fileDataSource = fileDataSource;
    }
}
