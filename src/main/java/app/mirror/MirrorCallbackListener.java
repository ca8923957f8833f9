package app.mirror;

// Listener that ignores every callback
public final class MirrorCallbackListener implements s.f_2.c {
    public static final MirrorCallbackListener instance = new MirrorCallbackListener();

    @Override
    public final void a(s.b data) {
    }
}
