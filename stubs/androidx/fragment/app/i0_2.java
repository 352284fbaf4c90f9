// androidx.fragment.app.FragmentPagerAdapter under its shrunk name i0_2, with getCount shrunk to c().
package androidx.fragment.app;

public abstract class i0_2 extends FragmentPagerAdapter {

    public i0_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
