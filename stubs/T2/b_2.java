// Stand-in for kotlin.collections.builders.ListBuilder under its optimized name: a growable list until built.
package T2;

public class b_2 extends java.util.ArrayList implements builders.GrowableList {
}
