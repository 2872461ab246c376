// Stand-in for Firebase's DatabaseError (renamed U3.a_2): why a read failed.
package U3;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
