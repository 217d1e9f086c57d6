// Stand-in for the media library's string join.
package e0;

public class d_2 {
    public static String j(String a, String b) { return a + b; }
}
