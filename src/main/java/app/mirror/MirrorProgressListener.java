package app.mirror;

// Listener that ignores every update
public final class MirrorProgressListener implements s.h_2.a_2 {
    public static final MirrorProgressListener instance = new MirrorProgressListener();

    @Override
    public final void a(long time) {
    }
}
