package locator

import app.http.HttpClientFactory
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import retrofit2.Retrofit
import java.util.Hashtable

/**
 * The app's one service registry. Module services (ARouter IProvider interfaces such as IMain,
 * IWebView, ILoginData) come from ARouter; API interfaces are created by Retrofit against the
 * configured base URL (H5Config) and cached, one per interface. [services] is the shared cache
 * that callers also fill themselves.
 */
object ServiceLocator {

    /** Cached services by interface. */
    @JvmField
    val services: Hashtable<Any, Any> = Hashtable()

    @JvmField
    val hashtable: Hashtable<Any, Any> = services

    @JvmField
    val serviceMap: Hashtable<Any, Any> = services

    @JvmField
    val hashTable: Hashtable<Any, Any> = services

    @JvmField
    val apis: Hashtable<Any, Any> = services

    @JvmField
    val apiMap: Hashtable<Any, Any> = services

    @JvmField
    val apiCache: Hashtable<Any, Any> = services

    @JvmField
    val gsonHashMap: Hashtable<Any, Any> = services

    @JvmField
    val serviceCache: Hashtable<Any, Any> = services

    fun apiCache(): Hashtable<Any, Any> = services

    @JvmStatic
    fun getServices(): Hashtable<Any, Any> = services

    fun services(): Hashtable<Any, Any> = services

    fun getHashtable(): Hashtable<Any, Any> = services

    fun getServiceMap(): Hashtable<Any, Any> = services

    fun getCache(): Hashtable<Any, Any> = services

    fun cache(): Hashtable<Any, Any> = services

    /** Retrofit built against H5Config.baseUrl, or against the base URL registered in BaseUrlRegistry. */
    @get:JvmName("retrofitValue")
    val retrofit: Retrofit
        get() = app.http.BaseUrlRegistry.retrofit ?: HttpClientFactory.retrofit

    // The accessors below all give this registry, under the names the callers use.
    @get:JvmName("instanceValue")
    val instance: ServiceLocator
        get() = this
    val INSTANCE: ServiceLocator
        get() = this
    val registry: ServiceLocator
        get() = this
    @get:JvmName("clientValue")
    val client: ServiceLocator
        get() = this
    val serviceFactory: ServiceLocator
        get() = this

    @JvmStatic
    fun getInstance(): ServiceLocator = this
    fun instance(): ServiceLocator = this
    fun get(): ServiceLocator = this
    fun provider(): ServiceLocator = this
    fun container(): ServiceLocator = this
    fun getContainer(): ServiceLocator = this
    fun getFactory(): ServiceLocator = this
    fun getLocator(): ServiceLocator = this
    fun registry(): ServiceLocator = this
    fun component(): ServiceLocator = this
    fun router(): ServiceLocator = this
    fun getRouter(): ServiceLocator = this
    fun retrofit(): ServiceLocator = this
    fun getRetrofit(): ServiceLocator = this
    fun getClient(): ServiceLocator = this
    fun client(): ServiceLocator = this

    /** The Retrofit service for an API interface, created once and then taken from the cache. */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        services.getOrPut(service) { retrofit.create(service) } as T

    /** A module service from ARouter, or for an API interface its cached Retrofit service. */
    fun <T> getService(service: Class<T>): T =
        if (IProvider::class.java.isAssignableFrom(service)) navigation(service) else create(service)

    fun <T> get(service: Class<T>): T = getService(service)
    fun <T> find(service: Class<T>): T = getService(service)
    fun <T> resolve(service: Class<T>): T = getService(service)
    fun <T> getDefaultImpl(service: Class<T>): T = getService(service)

    /** The ARouter provider for [service]. */
    fun <T> navigation(service: Class<T>): T = ARouter.getInstance().navigation(service)

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** Fills the target's @Autowired fields. */
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

    fun register(target: Any) = inject(target)
}

/** The shared service cache. */
fun getHashtable(): Hashtable<Any, Any> = ServiceLocator.services

// The same cache under the other names the code imports it by.
@get:JvmName("hashtableValue")
val hashtable: Hashtable<Any, Any>
    get() = ServiceLocator.services

fun hashtable(): Hashtable<Any, Any> = ServiceLocator.services

@get:JvmName("hashTableValue")
val hashTable: Hashtable<Any, Any>
    get() = ServiceLocator.services

@get:JvmName("serviceCacheValue")
val serviceCache: Hashtable<Any, Any>
    get() = ServiceLocator.services

fun serviceCache(): Hashtable<Any, Any> = ServiceLocator.services

fun getServiceCache(): Hashtable<Any, Any> = ServiceLocator.services

@get:JvmName("serviceMapValue")
val serviceMap: Hashtable<Any, Any>
    get() = ServiceLocator.services

fun getServiceMap(): Hashtable<Any, Any> = ServiceLocator.services

@get:JvmName("providerCacheValue")
val providerCache: Hashtable<Any, Any>
    get() = ServiceLocator.services
