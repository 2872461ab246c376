// Stand-in for a library-internal status enum (renamed Z2.x0_2): UNINITIALIZED until a one-character code says denied or granted.
package Z2;

public enum x0_2 {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    x0_2(char code) {
        this.code = code;
    }
}
