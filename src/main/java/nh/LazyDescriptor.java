/*
 * Holds a function that yields a SerialDescriptor and calls it only when a descriptor member is
 * first read. Every override forwards to that single result, so the wrapper answers exactly as the
 * produced descriptor does.
 */
package nh;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial descriptor made on first use (kotlinx-serialization-json's private defer{} in its
 * JsonElement serializers): every call goes to the descriptor the function returns.
 */
public final class LazyDescriptor implements SerialDescriptor {
    private final Lazy original;

    public LazyDescriptor(Function0 deferred) {
        // Kotlin's lazy() without a mode is synchronized, so the function runs at most once even
        // when several threads read the descriptor first at the same time. Building the wrapper
        // does not call it.
        this.original = LazyKt.lazy(deferred);
    }

    private SerialDescriptor original() {
        // The cast fails with ClassCastException at first use, not at construction, if the
        // function returns something other than a SerialDescriptor.
        return (SerialDescriptor) original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }
}
