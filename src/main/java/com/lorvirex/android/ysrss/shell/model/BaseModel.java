/*
 * Holds the fixed, in-code data the screens show: star profiles and quiz questions. A star has a
 * name, image name, country, works, introduction and an optional award. A question has an image
 * and a right and a wrong answer. Two private constructors each fill one of these sets of fields
 * and leave the rest null, so the static factories are the only way to get instances. Every
 * factory builds new objects on each call, so two calls give equal data but never the same
 * objects.
 */
package com.lorvirex.android.ysrss.shell.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * One star, or one quiz question, with the lists the screens show. pic names a mipmap image.
 */
public class BaseModel implements Serializable {
    private String title;
    private String pic;
    private String country;
    private String works;
    private String intro;
    private String award;
    private String right_answer;
    private String wrong_answer;

    /**
     * Star profile; the Chinese lists pass a null award, the foreign lists carry one.
     */
    private BaseModel(String title, String pic, String country, String works, String intro, String award) {
        this.title = title;
        this.pic = pic;
        this.country = country;
        this.works = works;
        this.intro = intro;
        this.award = award;
    }

    /**
     * Quiz question: title, country, works, intro and award stay null, so only getPic and the two
     * answer getters give values.
     */
    private BaseModel(String pic, String right_answer, String wrong_answer) {
        this.pic = pic;
        this.right_answer = right_answer;
        this.wrong_answer = wrong_answer;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getCountry() {
        return country;
    }

    public String getWorks() {
        return works;
    }

    public String getIntro() {
        return intro;
    }

    public String getAward() {
        return award;
    }

    public String getRight_answer() {
        return right_answer;
    }

    public String getWrong_answer() {
        return wrong_answer;
    }

    /**
     * The most popular of the Chinese stars.
     */
    public static List<BaseModel> getHotList() {
        // Picks by position: first male, first female, second male. The hot list is therefore
        // three items long and follows the order of the two Chinese lists.
        List<BaseModel> male = getCnMaleStarsList();
        return Arrays.asList(male.get(0), getCnFemaleStarsList().get(0), male.get(1));
    }

    public static List<BaseModel> getCnMaleStarsList() {
        return Arrays.asList(
                new BaseModel("林一舟", "ysrs_cn_male_1", "中国", "《长河入海》《山城旧事》", "演员，凭借年代剧走红，近年主演多部口碑电影。", null),
                new BaseModel("顾南风", "ysrs_cn_male_2", "中国", "《少年行》《北方以北》", "歌手、演员，出道十年，影视与音乐作品俱佳。", null));
    }

    public static List<BaseModel> getCnFemaleStarsList() {
        return Arrays.asList(
                new BaseModel("苏晚晴", "ysrs_cn_female_1", "中国", "《春日来信》《雾中灯塔》", "演员，戏路宽广，擅长都市情感题材。", null),
                new BaseModel("许知夏", "ysrs_cn_female_2", "中国", "《夏至未至》《青梅》", "演员，童星出身，以清新自然的表演见长。", null));
    }

    public static List<BaseModel> getMaleStarsList() {
        return Arrays.asList(
                new BaseModel("亚历克斯·莫顿", "ysrs_male_1", "美国", "《深空回声》《最后的信使》", "演员，以科幻与动作片闻名。", "最佳男主角奖"),
                new BaseModel("卢卡·贝尔蒂", "ysrs_male_2", "意大利", "《罗马之夏》《沉默的港口》", "演员、导演，作品多关注小人物的命运。", "最佳导演奖"));
    }

    public static List<BaseModel> getFemaleStarsList() {
        return Arrays.asList(
                new BaseModel("艾玛·卡特", "ysrs_female_1", "英国", "《雨中庄园》《玻璃城》", "演员，舞台剧出身，擅长古装剧。", "最佳女主角奖"),
                new BaseModel("克莱尔·杜邦", "ysrs_female_2", "法国", "《塞纳河畔》《午夜来客》", "演员，多次出演文艺电影。", "最佳女配角奖"));
    }

    /**
     * Each question's right answer is the title of the star whose image it shows.
     */
    public static List<BaseModel> getQuestionList() {
        return Arrays.asList(
                new BaseModel("ysrs_cn_male_1", "林一舟", "顾南风"),
                new BaseModel("ysrs_cn_female_2", "许知夏", "苏晚晴"),
                new BaseModel("ysrs_female_1", "艾玛·卡特", "克莱尔·杜邦"));
    }
}
