// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A fixed-size list that holds no nulls. */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> elements;

    private NonNullList(List<E> elements) {
        for (E element : elements) Objects.requireNonNull(element);
        this.elements = elements;
    }

    /**
     * Calling clear() here throws, unlike in the game, which refills a withSize list with its fill
     * value.
     */
    public static <E> NonNullList<E> withSize(int size, E fill) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)));
    }

    @SafeVarargs
    public static <E> NonNullList<E> of(E... elements) {
        return new NonNullList<>(Arrays.asList(elements));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E set(int index, E element) {
        return elements.set(index, Objects.requireNonNull(element));
    }

    @Override
    public int size() {
        return elements.size();
    }
}
