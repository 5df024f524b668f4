/*
 * Argument checks that throw IllegalArgumentException with a formatted message.
 */
package util;

public abstract class Preconditions {

    /**
     * 检查参数表达式
     *
     * @param expression           要测试的表达式
     * @param errorMessageTemplate 带有占位符的错误消息模板
     * @param errorMessageArgs     要替换到消息模板中的参数。这些是通过调用对象的“{@link #toString()}”方法来转换为字符串的。
     */
    public static void checkArgument(boolean expression,
                                     String errorMessageTemplate,
                                     Object... errorMessageArgs) {
        if (!expression) {
            // The message is built with String.format only when the check fails, so a template
            // takes format specifiers such as %s.
            throw new IllegalArgumentException(
                    String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

}
