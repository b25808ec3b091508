/*
 * Adapts a reflected constructor to ConstructorElement: member is the constructor itself, and
 * typeParameters wraps each declared type variable. valueParameters lines up the generic parameter
 * types with the parameter annotations, then hands both, plus the varargs flag, to
 * buildValueParameters.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.lang.reflect.Type

internal class ConstructorMember(val constructor: Constructor<*>) : ReflectMember(), ConstructorElement {
    override val member: Member
        get() = constructor

    override val valueParameters: List<ValueParameterElement>
        get() {
            val genericParameterTypes = constructor.genericParameterTypes

            if (genericParameterTypes.isEmpty()) {
                return emptyList()
            }

            // Generic constructor signature starts with synthetic parameters, such as instance outer type for inner classes.
            // We skip them here.

            val offset = if (constructor.declaringClass.declaringClass != null && !Modifier.isStatic(constructor.declaringClass.modifiers)) 1 else 0
            // Offset is 1 for a non-static nested class, which drops the leading outer-instance
            // type: generic types [Outer, String] leave [String], and a lone entry leaves none.
            val parameterTypes = if (genericParameterTypes.size > offset) genericParameterTypes.copyRange(offset, genericParameterTypes.size) else emptyArray<Type>()

            val parameterAnnotations = constructor.parameterAnnotations
            if (parameterAnnotations.size < parameterTypes.size) {
                throw IllegalStateException("Illegal generic signature: $constructor")
            }

            // Surplus annotation arrays are trimmed from the front so the last ones pair with the
            // kept types, e.g. 3 arrays and 2 types use arrays 1 and 2; fewer arrays than types
            // throws above.
            return buildValueParameters(
                parameterTypes,
                if (parameterAnnotations.size > parameterTypes.size)
                    parameterAnnotations.copyRange(parameterAnnotations.size - parameterTypes.size, parameterAnnotations.size)
                else
                    parameterAnnotations,
                constructor.isVarArgs
            )
        }

    override val typeParameters: List<TypeParameterElement>
        get() = constructor.typeParameters.map { TypeParameterElement(it) }

}
