// Stand-in for Play services' Continuation (a d3.m_2 entry with a next task): its result completes the next task.
package d3;

public interface Continuation {
    Object then(h task) throws Exception;
}
