/*
 * Lazily supplies a Koin scope tied to an activity and keeps it in a ScopeHandlerViewModel, so the
 * same scope outlives configuration changes that recreate the activity. invoke gets the view model
 * through a ViewModelLazy built from the activity's store, factory and extras producers. It
 * creates the scope on the first call and returns the stored one afterwards. Activities that do
 * not implement ScopeComponent get an IllegalStateException instead.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import org.koin.androidx.scope.ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$1;
import org.koin.androidx.scope.ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$2;
import org.koin.androidx.scope.ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$3;
import org.koin.androidx.scope.ScopeHandlerViewModel;

public final class ActivityScopeLazy implements Function0 {
    public final ComponentActivity activity;

    public ActivityScopeLazy(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        if (componentActivity instanceof ScopeComponent) {
            ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$1 factoryProducer = new ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$1(componentActivity);
            ClassReferenceFactory reflection = ReflectionHolder.factory;
            // ViewModelLazy resolves on getValue and returns the instance already in the
            // activity's store when there is one.
            ScopeHandlerViewModel viewModel = (ScopeHandlerViewModel) new ViewModelLazy(reflection.getKotlinClass(ScopeHandlerViewModel.class), new ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$2(componentActivity), factoryProducer, new ComponentActivityExtKt$createActivityRetainedScope$$inlined$viewModels$default$3(null, componentActivity)).getValue();
            // The retained scope is created once and then kept in the view model
            if (viewModel.a == null) {
                // The scope id is built from the activity class's full name, and the qualifier
                // from the activity itself.
                viewModel.a = KoinAccess.getKoin(componentActivity).createScope(ClassNames.fullName(reflection.getKotlinClass(componentActivity.getClass())), ScopeNames.qualifierOf(componentActivity), null);
            }
            KoinScope scope = viewModel.a;
            // Throws NullPointerException if createScope gave back null.
            Intrinsics.checkNotNull(scope);
            return scope;
        }
        throw new IllegalStateException("Activity should implement AndroidScopeComponent".toString());
    }
}
