package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.bridavo.doctor.bean.event.IEventBusEvent
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the type argument of [owner]'s class (the first ViewBinding type argument up its
 * superclasses) through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBindingOf(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                return (bindingClass as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as VB
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("no ViewBinding type argument on " + owner.javaClass.name)
}

/**
 * Fragment whose view is the binding given as type argument; subclasses fill in the hooks.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    val viewBinding: VB get() = binding
    private val eventBusObserver by lazy { EventBusObserver(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBindingOf(this, inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        onViewCreated(savedInstanceState)
        initListener()
        initListeners()
        initClicks()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun initClicks() {}

    /** Observes the result for as long as the fragment's view lives. */
    fun <T> LiveData<T>.observe(block: (T) -> Unit) = observe(viewLifecycleOwner) { block(it) }

    /** Hands every IEventBusEvent posted until the fragment is destroyed to [handler], on the main thread. */
    fun observeEvent(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)

    fun observeEvents(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)

    fun subscribeEvent(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)

    fun registerEvent(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)
}
