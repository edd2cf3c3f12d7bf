package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.ReferenceQueue

/**
 * Stand-in for androidx.databinding's ViewDataBindingKtx (databinding-ktx builds on the runtime's
 * own listeners, which the runtime stand-in does not have): a binding's field observes a flow, and
 * each value the flow gives while the lifecycle owner is started tells the binding that the field
 * changed.
 */
object ViewDataBindingKtx {
    private val CREATE_STATE_FLOW_LISTENER = CreateWeakListener { binding, localFieldId, referenceQueue ->
        StateFlowListener(binding, localFieldId, referenceQueue).listener
    }

    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER)

    /** The listener of one flow field; [listener] is the one the binding keeps. */
    class StateFlowListener(
        private val binding: ViewDataBinding,
        private val localFieldId: Int,
        @Suppress("UNUSED_PARAMETER") referenceQueue: ReferenceQueue<ViewDataBinding>,
    ) : WeakListener {
        // The binding keeps this object itself, and the object holds binding and owner strongly
        // and ignores referenceQueue. androidx.databinding's StateFlowListener reaches both
        // through weak references, so a dropped binding can be collected.
        val listener: WeakListener get() = this

        private var target: Flow<*>? = null
        private var owner: LifecycleOwner? = null
        private var job: Job? = null

        override fun getTarget(): Any? = target

        override fun setTarget(target: Any?) {
            this.target = target as Flow<*>?
            restart()
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            this.owner = owner
            restart()
        }

        private fun restart() {
            job?.cancel()
            val flow = target ?: return
            val owner = owner ?: return
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { binding.handleFieldChange(localFieldId, flow, 0) }
                }
            }
        }
    }
}
