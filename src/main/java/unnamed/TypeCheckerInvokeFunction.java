/*
 * Given a Kotlin type checker, calls d on it with the owner's outer instance, then returns what
 * that instance's computeType produces.
 */
package unnamed;

public final class TypeCheckerInvokeFunction implements vb0 {
    public final TypeCheckerOwner owner;

    public TypeCheckerInvokeFunction(TypeCheckerOwner typeCheckerOwner) {
        this.owner = typeCheckerOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.types.checker.e typeChecker = (kotlin.reflect.jvm.internal.impl.types.checker.e) obj;
        TypeCheckerOwner owner = this.owner;
        typeChecker.d(owner.this$0);
        // The result is cast to hp1, so computeType must yield that type or invoke throws
        // ClassCastException.
        return (hp1) owner.this$0.computeType.invoke();
    }
}
