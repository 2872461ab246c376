// Stand-in for a library-internal status decoder (renamed Z2.z0_2): b(code) gives the x0_2 status with that code, UNINITIALIZED for any other.
package Z2;

public class z0_2 {
    public static x0_2 b(char code) {
        for (x0_2 status : x0_2.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return x0_2.UNINITIALIZED;
    }
}
