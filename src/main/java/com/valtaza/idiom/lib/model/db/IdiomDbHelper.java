/*
 * Static entry points for idiom queries. Each query method packs its arguments into a query object
 * and passes it, together with the caller's callback, to RxUtil.get; results arrive through the
 * callback, not as return values. idiomDao instead returns the DAO from the IdiomDbManager
 * singleton's database for direct use.
 */
package com.valtaza.idiom.lib.model.db;

import app.callback.AbbreviationPage;
import app.callback.ContainsWordPage;
import app.callback.CountAll;
import app.callback.CountByLength;
import app.callback.ExcludeIdsLengthPage;
import app.callback.ExcludeIdsPage;
import app.callback.FindByWord;
import app.callback.IdListQuery;
import app.callback.IdiomDao;
import app.callback.IdiomDbManager;
import app.callback.IdiomIdsPage;
import app.callback.IdiomPage;
import app.callback.RandomExcludeIdsPage;
import app.callback.RandomIdsQuery;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * 数据库帮助类，外部调用用这个静态方法进行数据库相关操作
 */
@Keep
public class IdiomDbHelper {

    /**
     * ExcludeIdsLengthPage takes the exclusion list first, while ExcludeIdsPage in the overload
     * below takes it last, so the argument order differs between the two constructors.
     */
    public static void get(List<Integer> excludeIds, int num, int page, int pageNum, IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new ExcludeIdsLengthPage(excludeIds, num, page, pageNum));
    }


    /**
     * Unlike randomGet, this passes excludeIds through as given, without replacing null.
     */
    public static void get(List<Integer> excludeIds, int page, int pageNum, IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new ExcludeIdsPage(page, pageNum, excludeIds));
    }

    public static IdiomDao idiomDao() {
        return IdiomDbManager.getInstance().database.getIdiomDao();
    }

    /**
     * 随机获取指定数量的成语列表
     *
     * @param excludeIds 要排除的成语id，可以为null
     * @param num        要获取的成语数量
     */
    public static void randomGet(List<Integer> excludeIds, int num, IRetCallback<List<Idiom>> callback) {
        // A null exclusion list becomes an empty one, so RandomIdsQuery always receives a list.
        if (excludeIds == null) excludeIds = new ArrayList<>();
        RxUtil.get(callback, new RandomIdsQuery(excludeIds, num));
    }

    /**
     * The same null replacement applies; this query object takes num and limit before the list.
     */
    public static void randomGet(List<Integer> excludeIds, int num, int limit, IRetCallback<List<Idiom>> callback) {
        if (excludeIds == null) excludeIds = new ArrayList<>();
        RxUtil.get(callback, new RandomExcludeIdsPage(num, limit, excludeIds));
    }

    /**
     * 通过一个字，查询一个成语
     *
     * @param word 指定的字
     */
    public static void getByWord(String word, IRetCallback<Idiom> callback) {
        RxUtil.get(callback, new FindByWord(word));
    }

    /**
     * 获取成语数量
     */
    public static void getTotal(IRetCallback<Integer> callback) {
        RxUtil.get(callback, new CountAll());
    }

    /**
     * 获取包含这几个字（可以是多个字）的成语
     *
     * @param words    这几个字
     * @param position 开始位置
     * @param num      数量
     */
    public static void getByKeyWord(String words, int position, int num, IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new ContainsWordPage(words, position, num));
    }

    /**
     * 根据 id 列表获取
     *
     * @param idList 指定的 id 列表
     * @param start  id索引起点
     * @param num    数量
     */
    public static void getByIds(@NonNull List<Integer> idList, int start, int num, IRetCallback<List<Idiom>> callback) {
        // The arguments are reordered here: start and num go before idList.
        RxUtil.get(callback, new IdiomIdsPage(start, num, idList));
    }

    /**
     * 返回这个字开头（发音）的成语，比如传入wzgg，则返回：王者归来
     *
     * @param firstPinyinAbbr 成语的发音首字母
     */
    public static void getByFirstLetter(String firstPinyinAbbr, int position, int num, IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new AbbreviationPage(firstPinyinAbbr, position, num));
    }

    /**
     * 根据字数获取成语数量，比如字数为3，则返回3字成语的数量
     *
     * @param num 字数
     */
    public static void getCount(int num, IRetCallback<Integer> callback) {
        RxUtil.get(callback, new CountByLength(num));
    }

    /**
     * 根据每次返回的条数和指定的页数进行查询操作
     *
     * @param page 指定查询的页数
     * @param num  每次返回的条数
     */
    public static void getByPage(int page, int num, IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new IdiomPage(page, num));
    }

    public static void getIdList(int pageNum, IRetCallback<List<Integer>> callback) {
        // Only a page number is passed; no page size is given at this level.
        RxUtil.get(callback, new IdListQuery(pageNum));
    }
}
