// Stand-in for DataFixerUpper.
package com.mojang.datafixers.util;

import java.util.function.*;

public record Either<L, R>(L leftValue, R rightValue) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }

    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }

    public Either<L, R> ifLeft(Consumer<? super L> consumer) {
        // A null left value is skipped here; DataFixerUpper's Either passes it on.
        if (leftValue != null) consumer.accept(leftValue);
        return this;
    }

    public Either<L, R> ifRight(Consumer<? super R> consumer) {
        if (rightValue != null) consumer.accept(rightValue);
        return this;
    }
}
