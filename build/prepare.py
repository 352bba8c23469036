#!/usr/bin/env python3
"""Build step before javac (run by the pom in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin lists in target/aar-classpath.txt: their
   classes.jar and libs/*.jar into target/classes, their res into target/aar-res,
   mended where Debian's aapt (API 29) refuses them.
2. Runs aapt once over the app's res and every AAR's res: R classes for the app
   and every other R package in one id space, and target/resources.apk.
3. Writes Robolectric's test_config.properties.
4. Stages the sources that are built: src/main/java less the patterns in
   build/not-built.txt, .java into target/staged/java, .kt into target/staged/kotlin;
   likewise src/test/java into target/staged/test (a test of a part not built waits too).
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages the code imports besides the app's own
OWN_R = ['com.landario.common_dealer', 'com.cyrilia.task', 'com.dalnonor.game',
         'com.belnelin.moudle_sign', 'com.yj.zbsdk', 'com.iBookStar']


def unpack_aars():
    pkgs = []
    resdirs = []
    aars = sorted(open(f'{T}/aar-classpath.txt').read().strip().split(os.pathsep))
    listed = f'{T}/aar/list.txt'
    if not os.path.exists(listed) or open(listed).read() != '\n'.join(aars):
        # another set of libraries: unpack them all again
        for d in ('aar', 'aar-res', 'classes'):
            shutil.rmtree(f'{T}/{d}', ignore_errors=True)
        os.makedirs(f'{T}/aar')
        open(listed, 'w').write('\n'.join(aars))
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = f'{T}/aar/{name}'
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.startswith('META-INF/') or n.startswith('META-INF/services/'):
                                z.extract(n, f'{T}/classes')
            if os.path.isdir(f'{out}/res'):
                mend_res(f'{out}/res', f'{T}/aar-res/{name}')
        m = re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml', encoding='utf-8').read())
        if m and (not os.path.exists(f'{out}/R.txt') or os.path.getsize(f'{out}/R.txt') > 0):  # an R class only where it has resources
            pkgs.append(m.group(1))
        if os.path.isdir(f'{T}/aar-res/{name}') and os.listdir(f'{T}/aar-res/{name}'):
            resdirs.append(f'{T}/aar-res/{name}')
    return pkgs, resdirs


LSTAR = []


def mend_res(src, dst):
    macros = {}
    for f in glob.glob(f'{src}/values*/*.xml'):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(src):
        q = re.search(r'-v(\d+)$', d)
        if q and int(q.group(1)) > 29:
            continue
        os.makedirs(f'{dst}/{d}', exist_ok=True)
        for fn in os.listdir(f'{src}/{d}'):
            path = f'{src}/{d}/{fn}'
            if not fn.endswith('.xml'):
                shutil.copy(path, f'{dst}/{d}/{fn}')
                continue
            s = open(path, encoding='utf-8').read()
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if d.startswith('values'):
                s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                if '<attr name="android:lStar"/>' in s:
                    s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
                    if not LSTAR:  # an app attr of the same R field name, defined once
                        s = s.replace('<resources>', '<resources><attr name="android_lStar" format="float"/>', 1)
                        LSTAR.append(dst)
            else:
                s = re.sub(r'"@id/', '"@+id/', s)
            open(f'{dst}/{d}/{fn}', 'w', encoding='utf-8').write(s)


def run_aapt(pkgs, resdirs):
    gen = f'{T}/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(pkgs + OWN_R) - {'com.belnelin.ddtb'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for r in resdirs:
        cmd += ['-S', r]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(extra), '-F', f'{T}/resources.apk']
    for attempt in range(20):
        p = subprocess.run(cmd, capture_output=True, text=True)
        if p.returncode == 0:
            return
        fixed = drop_unknown_framework_items(p.stderr)
        if not fixed:
            sys.stderr.write(p.stderr)
            sys.exit('aapt failed')


def drop_unknown_framework_items(err):
    """A style item for an android: attribute that API 29 lacks: drop it (only in AAR res)."""
    fixed = False
    for m in re.finditer(r'^(\S+):(\d+): error: Error: No resource found that matches the given name: attr \'(android:[\w]+)\'', err, re.M):
        path, attr = m.group(1), m.group(3)
        if not path.startswith(f'{T}/aar-res/'):
            continue
        s = open(path, encoding='utf-8').read()
        n = re.sub(r'\s*<item name="%s">[^<]*</item>' % re.escape(attr), '', s)
        if n != s:
            open(path, 'w', encoding='utf-8').write(n)
            fixed = True
    for m in re.finditer(r'^(\S+):(\d+): error: No resource identifier found for attribute \'(\w+)\' in package \'android\'', err, re.M):
        path, attr = m.group(1), m.group(3)
        if not path.startswith(f'{T}/aar-res/'):
            continue
        s = open(path, encoding='utf-8').read()
        n = re.sub(r'\s*android:%s="[^"]*"' % attr, '', s)
        if n != s:
            open(path, 'w', encoding='utf-8').write(n)
            fixed = True
    return fixed


def test_config():
    d = f'{T}/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    base = os.path.abspath('.')
    with open(f'{d}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={base}/{T}/resources.apk\n'
                f'android_merged_assets={base}/src/main/assets\n'
                'android_custom_package=com.belnelin.ddtb\n')


def stage():
    pats = []
    for line in open('build/not-built.txt', encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            pats.append(line)
    for kind in ('java', 'kotlin', 'test'):
        shutil.rmtree(f'{T}/staged/{kind}', ignore_errors=True)
        os.makedirs(f'{T}/staged/{kind}')
    for root in ('src/main/java', 'src/test/java'):
        for dp, _, files in os.walk(root):
            for fn in files:
                rel = os.path.relpath(os.path.join(dp, fn), root)
                if any(fnmatch.fnmatchcase(rel, p) for p in pats):
                    continue
                kind = 'java' if fn.endswith('.java') else 'kotlin' if fn.endswith('.kt') else None
                if kind and root == 'src/test/java':
                    kind = 'test'
                if kind:
                    dst = f'{T}/staged/{kind}/{rel}'
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copy(os.path.join(dp, fn), dst)

if __name__ == '__main__':
    pkgs, resdirs = unpack_aars()
    run_aapt(pkgs, resdirs)
    test_config()
    stage()
