package com.raltefen.library.utils;

import android.util.Pair;

import androidx.core.util.Preconditions;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 集合工具类
 */
public class CollectionUtils {
    /**
     * Throwing here also blocks creating an instance through reflection.
     */
    private CollectionUtils() {throw new AssertionError();}

    /**
     * 判断集合是否为空
     * @param collection 集合
     * @param <V> 泛型
     * @return false：不为空，true：集合为空
     */
    public static <V> boolean isEmpty(Collection<V> collection) {
        return (collection == null) || collection.isEmpty();
    }

    /**
     * 创建一个不可修改的Map
     * @param entries 构建map的数据
     * @return Map
     */
    @SafeVarargs
    public static <K, V> Map<K, V> dict(Pair<K, V>... entries) {
        // Insertion order is kept. A repeated key keeps its first position but takes the last
        // value. A null key throws NullPointerException, while null values are allowed.
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> entry : entries) {
            map.put(Preconditions.checkNotNull(entry.first), entry.second);
        }

        // The backing map is local to this call, so the returned view is the only way to reach it.
        return Collections.unmodifiableMap(map);
    }

    /**
     * 创建一个Pair键值对
     * @param key 键
     * @param value 值
     * @return Pair键值对
     */
    public static <K, V> Pair<K, V> pair(K key, V value) {
        // A null key fails here, when the pair is created, rather than later in dict.
        return Pair.create(Preconditions.checkNotNull(key), value);
    }

    /**
     * 对集合的每个元素应用函数，返回结果列表（抛出异常的元素被跳过）
     * @param coll 集合
     * @param f 函数参数
     * @return List<T>
     */
    public static <F, T> List<T> map(List<F> coll, Function<? super F, T> f) {
        // A null list throws NullPointerException here.
        List<T> result = new ArrayList<>(coll.size());
        for (F f1 : coll) {
            // A failing element is logged and dropped, so the result can be shorter than coll and
            // indexes may not line up.
            try {
                result.add(f.apply(f1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
