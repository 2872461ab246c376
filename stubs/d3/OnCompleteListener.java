// Stand-in for Play services' OnCompleteListener (a d3.m_2 entry without a next task).
package d3;

public interface OnCompleteListener {
    void onComplete(h task);
}
