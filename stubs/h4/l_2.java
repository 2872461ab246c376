// Stand-in for Firebase's Index (renamed h4.l_2): the order a view sorts children by; only its identity is compared here.
package h4;

public abstract class l_2 {
}
