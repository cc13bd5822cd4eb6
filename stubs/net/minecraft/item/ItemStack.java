// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item;

import java.util.Objects;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final int meta;
    /** Tag data: any plain value, or null for none. */
    private final Object tag;

    public ItemStack(Item item, int count) {
        this(item, count, 0, null);
    }

    public ItemStack(Item item, int count, int meta, Object tag) {
        this.item = item;
        this.count = count;
        this.meta = meta;
        this.tag = tag;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int func_77976_d() {
        return item.maxStackSize;
    }

    public Item func_77973_b() {
        return item;
    }

    /**
     * The copy shares the same tag object, whereas the game's copy copies its tag.
     */
    public ItemStack func_77946_l() {
        return new ItemStack(item, count, meta, tag);
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public int func_77960_j() {
        return meta;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a.func_190926_b() == b.func_190926_b() && (a.func_190926_b() || Objects.equals(a.tag, b.tag));
    }

    @Override
    public String toString() {
        return func_190926_b() ? "empty" : count + " " + item.getRegistryName();
    }
}
