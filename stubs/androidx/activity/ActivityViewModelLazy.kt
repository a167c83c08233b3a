// Stand-in for androidx.activity:activity-ktx (not served): the viewModels delegate for
// activities, built on the served lifecycle-viewmodel-ktx ViewModelLazy.
package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * A lazy ViewModel of type VM kept in this activity's ViewModelStore, made on first access by
 * the factory from factoryProducer, or by the activity's default factory when none is given.
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factory = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(VM::class, { viewModelStore }, factory)
}
