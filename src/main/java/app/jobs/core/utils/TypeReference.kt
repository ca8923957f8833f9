package app.jobs.core.utils

/** Captures a generic type through an anonymous subclass. */
abstract class TypeReference {
    val type: java.lang.reflect.Type = (javaClass.genericSuperclass as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
}
