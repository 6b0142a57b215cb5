package dalradex.sdk.map.lib_base;

/**
 * 获取真实对象
 */
public interface IMapReal<D, T> {
    /**
     * 标准化对象, 设置以支持操作
     */
    D setReal(T t);

    /**
     * 获取真实对象
     */
    T getReal();
}
