/*
 * Holds one permission request: the permissions to ask for, the message used in both the
 * explanation dialog and the refusal dialog, the button labels for those dialogs, and whether to
 * explain first. Builder writes straight into a single instance, and build returns that same
 * instance. As a result, setter calls made after build still change the returned request.
 */
package dalradex.sdk.permission;

/**
 * What to ask for and the texts of the dialogs shown around the system request. Built only through
 * Builder.
 */
public class PermissionRequest {

    /**
     * Starts as an empty array, so getPermissions returns null only if setPermissions was given
     * null.
     */
    private String[] permissions = new String[0];
    private String deniedMessage;
    /**
     * Label of the only button in the explanation dialog that PermissionFragment shows before the
     * system prompt.
     */
    private String rationaleButton;
    /**
     * cancelButton labels the negative button and settingButton labels the positive button of the
     * dialog shown after a refusal.
     */
    private String cancelButton;
    private String settingButton;
    /**
     * False by default, so unless it is set the system is asked without an explanation first.
     */
    private boolean needRationale;

    public String[] getPermissions() {
        return permissions;
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public String getRationaleButton() {
        return rationaleButton;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public String getSettingButton() {
        return settingButton;
    }

    public boolean isNeedRationale() {
        return needRationale;
    }

    public static class Builder {
        private final PermissionRequest request = new PermissionRequest();

        public Builder setPermissions(String... permissions) {
            request.permissions = permissions;
            return this;
        }

        /**
         * 拒绝后提示的文字，也用作再次申请前的说明
         */
        public Builder setDeniedMessage(String deniedMessage) {
            request.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setRationaleButton(String rationaleButton) {
            request.rationaleButton = rationaleButton;
            return this;
        }

        public Builder setCancelButton(String cancelButton) {
            request.cancelButton = cancelButton;
            return this;
        }

        public Builder setSettingButton(String settingButton) {
            request.settingButton = settingButton;
            return this;
        }

        /**
         * When true, a permission refused once before is explained with deniedMessage before the
         * system asks again.
         */
        public Builder setNeedRationale(boolean needRationale) {
            request.needRationale = needRationale;
            return this;
        }

        public PermissionRequest build() {
            return request;
        }
    }
}
