// Stand-in for Firebase's DatabaseException (renamed U3.b_2).
package U3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
