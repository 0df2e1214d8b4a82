/*
 * Builds a fixed list of 38 integer category ids, kept in the order they are added here, which is
 * not sorted (2 comes before 1).
 */
package app.image.glide;

import java.util.ArrayList;
import java.util.List;

public class CategoryIds {

    /**
     * Each call returns a new ArrayList, so a caller can sort, add to or remove from its list
     * without changing what later callers get. The list as written has no duplicates.
     */
    public static List<Integer> getCategoryIds() {
        List<Integer> items = new ArrayList<>();
        items.add(2);
        items.add(1);
        items.add(10);
        items.add(15);
        items.add(22);
        items.add(23);
        items.add(24);
        items.add(25);
        items.add(26);
        items.add(27);
        items.add(28);
        items.add(30);
        items.add(31);
        items.add(32);
        items.add(33);
        items.add(34);
        items.add(40);
        items.add(41);
        items.add(108);
        items.add(109);
        items.add(110);
        items.add(112);
        items.add(125);
        items.add(129);
        items.add(130);
        items.add(153);
        items.add(210);
        items.add(238);
        items.add(247);
        items.add(249);
        items.add(315);
        items.add(340);
        items.add(341);
        items.add(342);
        items.add(343);
        items.add(345);
        items.add(346);
        items.add(426);
        return items;
    }
}
