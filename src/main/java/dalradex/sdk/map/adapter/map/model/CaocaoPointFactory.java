package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

/**
 * 获取Point对象工厂类
 *
 */
public interface CaocaoPointFactory<D,T> extends IMapReal<D,T>{
    /**
     * 创建Point对象实例方法
     * @return 实例对象
     *
     */
     CaocaoPoint newInstance();

    /**
     * 创建Point对象实例方法
     * @param x
     * @param y
     * @return
     */
     CaocaoPoint newInstance(int x, int y);

    /**
     * 获取 Point 对象实例方法
     *
     */
     CaocaoPoint obtain();

    /**
     * 获取 Point 对象实例方法
     * @param x 座标点位置 X坐标
     * @param y  座标点位置Y坐标.
     * @return
     *
     */
     CaocaoPoint obtain(int x, int y);

}
