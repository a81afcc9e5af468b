package unnamed;

public final class FocusSessionContent implements ComposableFunction3 {
    public final boolean allGreen;
    public final boolean breakFinished;
    public final Session session;

    public FocusSessionContent(boolean allGreen, boolean breakFinished, Session session) {
        this.allGreen = allGreen;
        this.breakFinished = breakFinished;
        this.session = session;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        String title;
        String message;
        ScopeOwner scopeOwner = (ScopeOwner) scope;
        sf composer = (sf) composerObject;
        int intValue = (Integer) changed;
        scopeOwner.getClass();
        // When bits 6 are clear, the scope's change state is filled in as 4 or 2 from
        // composer.f(scopeOwner) before the skip check below.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scopeOwner) ? 4 : 2;
        }
        // When the masked flags equal 18, composer.O decides whether the whole body is skipped in
        // favour of composer.R().
        if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
            composer.R();
        } else {
            t60 scopeModifier = ScopeOwner.a(scopeOwner);
            sd measurePolicy = qd.a(gx.e, b2.r, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            ze0 locals = composer.l();
            t60 contentModifier = ww0.C(composer, scopeModifier);
            kf.b.getClass();
            lq factory = jf.b;
            // composer.S selects between creating the node with factory and reusing it with i0().
            // The gg0 calls that follow set its policy, locals, key hash and modifier, and p(true)
            // below pairs with Y().
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            gg0.n(composer, jf.f, measurePolicy);
            gg0.n(composer, jf.e, locals);
            gg0.j(composer, keyHash, jf.g);
            gg0.m(composer, jf.h);
            gg0.n(composer, jf.d, contentModifier);
            boolean allGreen = this.allGreen;
            ww0.c(allGreen ? z60.HAPPY : z60.CARING, gx.P(200.0f), 0L, null, 0L, 0L, composer, 48);
            qe0.a(composer, gx.C(q60.a, 28.0f));
            // The title depends only on allGreen. breakFinished changes only the message and the
            // buttons.
            if (allGreen) {
                title = "Todo en verde";
            } else {
                title = "Toca descansar";
            }
            sv0.a(title, 32, null, 800, 0L, 38, 3, wg0.j(-0.5), false, 0, composer, 199728, 788);
            qe0.a(composer, gx.C(q60.a, 12.0f));
            boolean breakFinished = this.breakFinished;
            // Four messages, one for each combination of allGreen and breakFinished. The button
            // branch further down must keep the same split.
            if (allGreen && breakFinished) {
                message = "El descanso funcion\u00f3. Puedes empezar otra hora de foco.";
            } else if (allGreen) {
                message = "Puedes sumar 30 minutos de foco. Al terminar viene un descanso de 15, siempre.";
            } else if (breakFinished) {
                message = "Todavía no dio verde. Otros 15 minutos y volvemos a registrar.";
            } else {
                message = "Algo no dio verde. Tómate 15 minutos y después volvemos a registrar.";
            }
            sv0.a(message, 16, gx.S(300.0f), 0, ew0.d, 24, 3, 0L, false, 0, composer, 197040, 904);
            qe0.a(composer, gx.C(q60.a, 28.0f));
            gx.d(null, new d7(8.0f, new a7(0, (byte) 0)), new d7(8.0f, new a7(1, (byte) 0)), null, 0, 0, cy.I(-917234978, new AlarmScreenContent(this.session, allGreen, 1), composer), composer, 1573296);
            composer.p(true);
            e empty = mf.a;
            // Each branch opens its own group with a distinct V key and closes it with p(false).
            // Adding a branch needs a new key and its own closing call.
            if (allGreen && breakFinished) {
                composer.V(-2093374270);
                // The action is built only when L() returns the empty marker mf.a, then stored
                // with f0. Later passes reuse the same instance.
                Object focusAction = composer.L();
                if (focusAction == empty) {
                    focusAction = new v1(5);
                    composer.f0(focusAction);
                }
                gx.g("Empezar 1 hora de foco", null, false, null, (ks) focusAction, composer, 24582, 14);
                composer.p(false);
            } else if (allGreen) {
                composer.V(-469993511);
                Object extraFocusAction = composer.L();
                if (extraFocusAction == empty) {
                    extraFocusAction = new v1(6);
                    composer.f0(extraFocusAction);
                }
                gx.g("Sumar 30 min de foco", null, false, null, (ks) extraFocusAction, composer, 24582, 14);
                qe0.a(composer, gx.C(q60.a, 12.0f));
                // This is the second remembered slot in the same group. The two L() reads are
                // matched by order, so they must not be swapped or made conditional.
                Object restNowAction = composer.L();
                if (restNowAction == empty) {
                    restNowAction = new v1(7);
                    composer.f0(restNowAction);
                }
                gx.f("Descansar 15 min ahora", null, (ks) restNowAction, composer, 390, 2);
                composer.p(false);
            } else {
                composer.V(-2093362874);
                Object breakAction = composer.L();
                if (breakAction == empty) {
                    breakAction = new v1(8);
                    composer.f0(breakAction);
                }
                gx.g("Empezar descanso de 15 min", null, false, null, (ks) breakAction, composer, 24582, 14);
                composer.p(false);
            }
            // The bottom action follows every branch, whatever the ratings and break state.
            t60 bottomModifier = u3.Y(q60.a, 4.0f, 0.0f, 13);
            Object bottomAction = composer.L();
            if (bottomAction == empty) {
                bottomAction = new v1(9);
                composer.f0(bottomAction);
            }
            gx.k(bottomModifier, (ks) bottomAction, composer, 438);
        }
        return sx0.a;
    }
}
