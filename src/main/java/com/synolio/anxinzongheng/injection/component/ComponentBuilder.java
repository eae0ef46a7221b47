/*
 * Builder that wires a LoginPresenter into a LoginModule. The builder collects both, build wraps
 * the builder in a Component, and inject copies the presenter into the module's package-private
 * field.
 */
package com.synolio.anxinzongheng.injection.component;

import com.synolio.anxinzongheng.activity.LoginActivity;
import com.synolio.anxinzongheng.injection.module.LoginPresenter;

/**
 * 组件构建器：把 presenter 注入登录模块
 */
public class ComponentBuilder {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private LoginModule loginModule;
        private LoginPresenter loginPresenter;

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = loginModule;
            return this;
        }

        public Builder loginPresenter(LoginPresenter loginPresenter) {
            this.loginPresenter = loginPresenter;
            return this;
        }

        public Component build() {
            return new Component(this);
        }
    }

    public static class Component {
        private Builder builder;

        Component(Builder builder) {
            this.builder = builder;
        }

        /**
         * Both builder setters must have run first: without a module this throws, and without a
         * presenter the module receives null.
         */
        public void inject(LoginActivity activity) {
            builder.loginModule.loginPresenter = builder.loginPresenter;
        }
    }
}
