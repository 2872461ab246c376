// Stand-in for Firebase's CompleteChildSource (renamed f4.a_2): passed to a filter, not read by the app's filter.
package f4;

public interface a_2 {
}
