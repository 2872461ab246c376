// Stand-in for ViewPager's page change listener (renamed m.a0_2).
package m;

public interface a0_2 {
    void d(int state);

    void p(int position);

    void s(int position, float positionOffset);
}
