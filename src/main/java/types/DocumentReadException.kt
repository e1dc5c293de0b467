package types

import u8.a1_2

/** kotlin-reflect UnwrappedType: a KotlinType (the tree's u8.b0_2) that can be made nullable or not. */
abstract class DocumentReadException : u8.b0_2() {
    fun typeConstructor(): a1_2 = J0()

    abstract fun makeNullableAsSpecified(nullable: Boolean): DocumentReadException
}

/** kotlin-reflect FlexibleType, between its lower and upper bound. */
abstract class FlexibleMarker(val lowerBound: DocumentReadException, val upperBound: DocumentReadException) : DocumentReadException()

/** kotlin-reflect DefinitelyNotNullType of the original type. */
class NullableType(val original: DocumentReadException, val useCorrectedNullability: Boolean) : DocumentReadException() {
    override fun J0(): a1_2 = original.J0()

    override fun g(): Any? = original.g()

    override fun makeNullableAsSpecified(nullable: Boolean): DocumentReadException =
        if (nullable) original.makeNullableAsSpecified(true) else this
}

/** kotlin-reflect's AbstractTypeCheckerContext.SupertypesPolicy.LowerIfFlexible (DEFAULT). */
enum class TypeCheckerContext { DEFAULT }

/** kotlin-reflect AbstractNullabilityChecker: a definitely-not-null type is its own not-null supertype. */
object TypeChecker {
    fun hasNotNullSupertype(state: Any?, type: DocumentReadException, context: TypeCheckerContext): Boolean = type is NullableType
}

/** kotlin-reflect TypeUtils.isNullableType: a type not known to be not null. */
object TypeNullabilityUtils {
    fun isNullable(type: DocumentReadException): Boolean = type !is NullableType
}
