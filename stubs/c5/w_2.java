// Stand-in for OkHttp's client builder (renamed c5.w_2): i = the disk cache.
package c5;

public class w_2 {
    public h i;
}
