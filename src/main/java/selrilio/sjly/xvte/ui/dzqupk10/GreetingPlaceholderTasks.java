package selrilio.sjly.xvte.ui.dzqupk10;

import java.util.Date;

public class GreetingPlaceholderTasks {

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 打印"Hello"
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /*
     * 类型: void; 说明: 将异常封装在RuntimeException中抛出
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * 类型: void; 说明: 将异常封装在RuntimeException中抛出
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * 类型: Date; 说明: 获取当前日期
     */
    public Date currentDate1() {
        return new Date();
    }

    /*
     * 类型: Date; 说明: 获取当前日期
     */
    public Date currentDate2() {
        return new Date();
    }

    /*
     * 类型: Date; 说明: 获取当前日期
     */
    public Date currentDate3() {
        return new Date();
    }

    /*
     * 类型: void; 说明: 检查时间流逝方向
     */
    public void checkClockDirection1() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /*
     * 类型: void; 说明: 将异常封装在RuntimeException中抛出
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * 类型: Date; 说明: 获取当前日期
     */
    public Date currentDate4() {
        return new Date();
    }

    /*
     * 类型: Date; 说明: 获取当前日期
     */
    public Date currentDate5() {
        return new Date();
    }

    /*
     * 类型: Date; 说明: 获取当前日期
     */
    public Date currentDate6() {
        return new Date();
    }

    /*
     * 类型: void; 说明: 检查时间流逝方向
     */
    public void checkClockDirection2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /*
     * 类型: void; 说明: 将异常封装在RuntimeException中抛出
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * 类型: void; 说明: 将异常封装在RuntimeException中抛出
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * 类型: void; 说明: 实现一个空的自旋循环
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /*
     * 类型: void; 说明: 实现一个空的自旋循环
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /*
     * 类型: void; 说明: 实现一个空的自旋循环
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /*
     * 类型: void; 说明: 实现一个空的自旋循环
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /*
     * 类型: void; 说明: 实现一个空的自旋循环
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
