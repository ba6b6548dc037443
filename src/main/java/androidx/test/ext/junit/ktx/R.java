package androidx.test.ext.junit.ktx;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int WhiteBackgroundDialogTheme = 2132083484;
        public static final int WhiteBackgroundTheme = 2132083485;

        private style() {
        }
    }

    public static final class id_2 {
        public static final int view_tree_lifecycle_owner = 2131362935;

        private id_2() {
        }
    }
}
